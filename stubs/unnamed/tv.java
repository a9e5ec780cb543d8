// Stand-in name for kotlin.ranges.RangesKt.coerceIn.
package unnamed;

import kotlin.ranges.RangesKt;

public final class tv {
    public static int k(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
