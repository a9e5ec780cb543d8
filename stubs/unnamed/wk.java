// Stand-in name for Jetpack Compose's padding, inset padding and clip modifiers (PaddingKt, WindowInsetsPadding, ClipKt).
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class wk {
    /** padding(horizontal, vertical) */
    public static xd0 F(xd0 modifier, float horizontal, float vertical) {
        return new xd0(Shims.padding((Modifier) modifier.real, horizontal, vertical));
    }

    /** safeDrawingPadding(): the screen row keeps clear of the system bars drawn over it (edge to edge). */
    public static xd0 M(xd0 modifier) {
        return new xd0(WindowInsetsPadding_androidKt.safeDrawingPadding((Modifier) modifier.real));
    }

    public static xd0 k(xd0 modifier, rt0 shape) {
        return new xd0(ClipKt.clip((Modifier) modifier.real, (Shape) shape.real));
    }

    /** The progress card's inner padding. */
    public static xd0 E() {
        return new xd0(Shims.padding(Modifier.Companion, 20f));
    }
}
