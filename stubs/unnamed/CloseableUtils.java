// Stand-in name for kotlin.io.CloseableKt (Kotlin standard library): hands on to it.
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CloseableUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
