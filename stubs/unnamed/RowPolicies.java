// Stand-in name for androidx.compose.foundation.layout.RowKt (Jetpack Compose): rowMeasurePolicy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class RowPolicies {
    public static RowPolicy row(Arrangement.Horizontal arrangement, VerticalAlign alignment, ComposerBackend composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, (Alignment.Vertical) alignment.real, composer, changed));
    }
}
