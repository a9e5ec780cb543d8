// Stand-in name for kotlin.jvm.internal.Intrinsics (Kotlin standard library): hands on to it.
package unnamed;

public final class Intrinsics {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
