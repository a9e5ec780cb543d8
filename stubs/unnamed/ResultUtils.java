// Stand-in name for kotlin.Result.exceptionOrNull (Kotlin standard library): own code, as the real one is name-mangled.
package unnamed;

import kotlin.Result;

public final class ResultUtils {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
