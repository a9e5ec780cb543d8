// Stand-in name for androidx.compose.foundation.layout.ColumnKt (Jetpack Compose): columnMeasurePolicy, start-aligned.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class uf {
    public static wf a(Arrangement.Vertical arrangement, jx composer, int changed) {
        return new wf(ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, changed));
    }
}
