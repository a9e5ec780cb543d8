// Stand-in name for kotlin.PreconditionsKt.error (Kotlin standard library): own code, as the real one is inline-only (private in the jar).
package unnamed;

public final class ErrorUtils {
    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
