// Stand-in name for kotlin.ranges.RangesKt (Kotlin standard library): hands on to it.
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
