// Stand-in name for kotlin.collections.ArraysKt (Kotlin standard library): hands on to it.
package unnamed;

import kotlin.collections.ArraysKt;

public final class IntArrays {
    public static int indexOf(int[] array, int element) {
        return ArraysKt.indexOf(array, element);
    }
}
