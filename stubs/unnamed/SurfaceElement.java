// Stand-in for androidx.compose.material3.SurfaceKt.Surface (Jetpack Compose), whose JVM name is mangled.
package unnamed;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

public final class SurfaceElement {
    private static final Method SURFACE = Held.method(SurfaceKt.class, "Surface-T9BRK9s", Modifier.class);

    /** Surface; elevations and border are left to their defaults, whose bits the flags carry. */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, Function2 content, Composer composer, int changed, int defaults) {
        Held.call(SURFACE, null, modifier, shape, color, contentColor, 0f, 0f, null, content, composer, changed, defaults);
    }
}
