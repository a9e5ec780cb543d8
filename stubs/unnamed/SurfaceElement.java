// Stand-in name for androidx.compose.material3.SurfaceKt (Jetpack Compose): Surface, as i31.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SurfaceElement {
    public static void surface(UiModifier modifier, RoundedShape shape, long color, long contentColor, Function2 content, ComposerBackend composer, int changed, int defaults) {
        i31.a(modifier, shape, color, contentColor, content, composer, changed, defaults);
    }
}
