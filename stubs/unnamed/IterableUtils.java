// Stand-in name for kotlin.collections.CollectionsKt (Kotlin standard library): hands on to it.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    /** collectionSizeOrDefault with the default 10. */
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
