// Stand-in name for androidx.compose.ui.graphics.BlendModeColorFilter (Jetpack Compose): ColorFilter.tint(color, mode).
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import java.lang.reflect.Method;

public final class ia extends hf {
    private static final Method TINT = Held.method(ColorFilter.Companion.class, "tint-xETnrds", long.class);

    public ia(long color, int blendMode) {
        super((ColorFilter) Held.call(TINT, ColorFilter.Companion, color, blendMode));
    }
}
