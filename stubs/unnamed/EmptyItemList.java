// Stand-in name for kotlin.collections.EmptyList (Kotlin standard library): holds its INSTANCE.
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class EmptyItemList {
    public static final List INSTANCE = EmptyList.INSTANCE;
}
