// Stand-in for androidx.compose.material3.IconKt.Icon(ImageVector) (Jetpack Compose), whose JVM name is mangled.
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.reflect.Method;

public final class IconElement {
    private static final Method ICON = Held.method(IconKt.class, "Icon-ww6aTOc", ImageVector.class);

    public static void icon(ImageVector image, String description, Object modifier, long tint, Composer composer, int changed, int defaults) {
        Held.call(ICON, null, image, description, modifier, tint, composer, changed, defaults);
    }
}
