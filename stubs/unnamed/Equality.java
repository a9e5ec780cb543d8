// Stand-in name for kotlin.jvm.internal.Intrinsics.areEqual (Kotlin standard library): hands on to it.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
