// Stand-in name for androidx.compose.foundation.layout.AspectRatioKt (Jetpack Compose): the cover's aspect ratio.
package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.Modifier;

public final class dd1 {
    /** aspectRatio of a game cover, 3:4 */
    public static xd0 h(xd0 modifier) {
        return new xd0(AspectRatioKt.aspectRatio((Modifier) modifier.real, 0.75f, false));
    }
}
