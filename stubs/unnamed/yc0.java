// Stand-in name for kotlin.enums.EnumEntriesKt (Kotlin standard library): hands on to it.
package unnamed;

import kotlin.enums.EnumEntriesKt;

public final class yc0 {
    /** enumEntries(values). */
    public static <E extends Enum<E>> sr l(E[] values) {
        return new sr(EnumEntriesKt.enumEntries(values));
    }
}
