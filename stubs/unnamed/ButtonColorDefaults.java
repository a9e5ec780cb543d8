// Stand-in for androidx.compose.material3.ButtonDefaults' colour functions (Jetpack Compose), whose JVM names are
// mangled.
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.reflect.Method;

public final class ButtonColorDefaults {
    private static final Method BUTTON = Held.method(ButtonDefaults.class, "buttonColors-ro_MJ88", long.class);
    private static final Method TONAL = Held.method(ButtonDefaults.class, "filledTonalButtonColors-ro_MJ88", long.class);

    /** buttonColors(containerColor, contentColor); the disabled colours (bits 2, 3) keep their defaults. */
    public static ButtonColors buttonColors(long container, long content, Composer composer) {
        return (ButtonColors) Held.call(BUTTON, ButtonDefaults.INSTANCE, container, content, 0L, 0L, composer, 0, 12);
    }

    /** filledTonalButtonColors(containerColor, contentColor) */
    public static ButtonColors filledTonalButtonColors(long container, long content, Composer composer) {
        return (ButtonColors) Held.call(TONAL, ButtonDefaults.INSTANCE, container, content, 0L, 0L, composer, 0, 12);
    }
}
