// Stand-in name for androidx.compose.foundation.layout.ColumnKt (Jetpack Compose): columnMeasurePolicy, start-aligned.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class ColumnPolicies {
    public static ColumnPolicy column(Arrangement.Vertical arrangement, ComposerBackend composer, int changed) {
        return new ColumnPolicy(uf.a(arrangement, composer, changed).real);
    }
}
