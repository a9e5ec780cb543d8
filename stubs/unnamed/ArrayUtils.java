// Stand-in name for kotlin.collections.CollectionsKt (Kotlin standard library): hands on to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int getLastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static ArrayList asArrayList(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
