// Stand-in name for androidx.compose.material3.ButtonDefaults (Jetpack Compose): button colours.
package unnamed;

import androidx.compose.material3.ButtonDefaults;
import java.lang.reflect.Method;

public final class jc {
    public static final jl0 a = new jl0(ButtonDefaults.INSTANCE);
    private static final Method BUTTON = Held.method(ButtonDefaults.class, "buttonColors-ro_MJ88", long.class);
    private static final Method TONAL = Held.method(ButtonDefaults.class, "filledTonalButtonColors-ro_MJ88", long.class);

    /** buttonColors(containerColor, contentColor); the disabled colours (bits 2, 3) keep their defaults. */
    public static ic a(long container, long content, jx composer) {
        return new ic(Held.call(BUTTON, ButtonDefaults.INSTANCE, container, content, 0L, 0L, composer, 0, 12));
    }

    /** filledTonalButtonColors(containerColor, contentColor) */
    public static ic b(long container, long content, jx composer) {
        return new ic(Held.call(TONAL, ButtonDefaults.INSTANCE, container, content, 0L, 0L, composer, 0, 12));
    }
}
