// Stand-in name for kotlin.ranges.RangesKt (Kotlin standard library): hands on to it.
package unnamed;

import kotlin.ranges.RangesKt;

public final class FloatRanges {
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
