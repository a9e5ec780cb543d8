// Stand-in name for kotlin.collections.CollectionsKt.listOf (Kotlin standard library): hands on to it.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListFactory {
    public static <T> List<T> of(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
