// Stand-in name for MaterialTheme.typography (Jetpack Compose material3) and kotlin.ranges.RangesKt.coerceIn.
package unnamed;

import androidx.compose.material3.MaterialTheme;
import kotlin.ranges.RangesKt;

public final class tv {
    public static tc0.Type y(jx composer) {
        return new tc0.Type(MaterialTheme.INSTANCE.getTypography(composer, 0));
    }

    public static int k(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
