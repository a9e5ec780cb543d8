// Stand-in name for kotlin.text.Charsets.UTF_8 (Kotlin standard library), the default charset of File.writeText: hands on to it.
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class DefaultCharsets {
    public static final Charset TEXT = Charsets.UTF_8;
}
