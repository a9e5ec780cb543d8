// Stand-in name for Jetpack Compose's Arrangement, Color(Long) and material3 buttons (Arrangement, ColorKt, ButtonKt).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class o71 {
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getCenter();

    /** Color(argb) as its packed value. */
    public static long f(long argb) {
        return ColorKt.Color(argb);
    }

    /** Button; the flags are the real function's. */
    public static void c(Function0 onClick, xd0 modifier, boolean enabled, Object shape, ic colors, Object elevation, Object border, Function3 content, jx composer, int changed, int defaults) {
        ButtonKt.Button((Function0) onClick, (Modifier) modifier.real, enabled, (Shape) shape, (ButtonColors) colors.real, null, null, null, null, content, composer, changed, defaults);
    }

    /** FilledTonalButton; the flags are the real function's. */
    public static void j(Function0 onClick, xd0 modifier, boolean enabled, Object shape, ic colors, Object elevation, Object border, Function3 content, jx composer, int changed, int defaults) {
        ButtonKt.FilledTonalButton((Function0) onClick, (Modifier) modifier.real, enabled, (Shape) shape, (ButtonColors) colors.real, null, null, null, null, content, composer, changed, defaults);
    }
}
