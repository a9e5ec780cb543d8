// Stand-in name for androidx.compose.foundation.layout.RowKt (Jetpack Compose): rowMeasurePolicy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class vt0 {
    public static wt0 a(p8 arrangement, Alignment.Vertical alignment, jx composer, int changed) {
        return new wt0(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.real, alignment, composer, changed));
    }
}
