// Stand-in name for kotlin.io.ByteStreamsKt.copyTo (Kotlin standard library): hands on to it.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

public final class StreamUtils {
    /** copyTo with the default buffer size. */
    public static long copy(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
