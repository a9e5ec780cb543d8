// Stand-in for androidx.compose.material3.WavyProgressIndicatorKt (Jetpack Compose): the indeterminate
// LinearWavyProgressIndicator, whose JVM name is mangled.
package unnamed;

import androidx.compose.material3.WavyProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;

public final class WavyProgressIndicator {
    private static final Method INDICATOR = Held.method(WavyProgressIndicatorKt.class, "LinearWavyProgressIndicator-hvuEXSk", Modifier.class);

    /** Only the modifier is given: every other parameter takes its default (bits 1 to 8). */
    public static void linear(Modifier modifier, long color, long trackColor, Object stroke, Object trackStroke, float gapSize, float amplitude, float wavelength, float waveSpeed, Composer composer, int changed) {
        Held.call(INDICATOR, null, modifier, color, trackColor, stroke, trackStroke, gapSize, amplitude, wavelength, waveSpeed, composer, changed, 510);
    }
}
