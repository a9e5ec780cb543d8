// Stand-in name for kotlin.collections.EmptyMap (Kotlin standard library): holds it, via MapsKt.emptyMap().
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class NoEntries {
    public static final Map MAP = MapsKt.emptyMap();
}
