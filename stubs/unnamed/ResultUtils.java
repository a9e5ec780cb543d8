// Stand-in name for kotlin.Result.exceptionOrNull (Kotlin standard library): own code (the real one is name-mangled), testing our Failure.
package unnamed;

public final class ResultUtils {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
