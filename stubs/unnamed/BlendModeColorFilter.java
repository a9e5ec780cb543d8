// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter (Jetpack Compose), whose constructor Java can't
// call: a real ColorFilter made by ColorFilter.tint(color, blendMode).
package unnamed;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import java.lang.reflect.Method;

public final class BlendModeColorFilter extends ColorFilter {
    private static final Method TINT = Held.method(ColorFilter.Companion.class, "tint-xETnrds", long.class);

    public BlendModeColorFilter(long color, int blendMode) {
        super(AndroidColorFilter_androidKt.asAndroidColorFilter((ColorFilter) Held.call(TINT, ColorFilter.Companion, color, blendMode)));
    }
}
