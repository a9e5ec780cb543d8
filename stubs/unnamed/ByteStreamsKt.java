// Stand-in name for kotlin.io.ByteStreamsKt (Kotlin standard library): hands on to it.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public final class ByteStreamsKt {
    /** copyTo with the default buffer size. */
    public static long copyTo(InputStream in, OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
