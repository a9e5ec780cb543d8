// Stand-in name for androidx.compose.material3.SurfaceKt (Jetpack Compose): Surface, whose JVM name is mangled.
package unnamed;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;

public final class i31 {
    private static final Method SURFACE = Held.method(SurfaceKt.class, "Surface-T9BRK9s", Modifier.class);

    /** Surface; elevations and border are left to their defaults, whose bits the flags carry. */
    public static void a(xd0 modifier, rt0 shape, long color, long contentColor, Object content, jx composer, int changed, int defaults) {
        Held.call(SURFACE, null, modifier.real, shape.real, color, contentColor, 0f, 0f, null, content, composer, changed, defaults);
    }
}
