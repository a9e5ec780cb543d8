// Stand-in name for androidx.compose.foundation.layout.BoxKt (Jetpack Compose): the Box measure policy.
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class db {
    public static ed0 c(Alignment alignment, boolean propagateMinConstraints) {
        return new ed0(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
