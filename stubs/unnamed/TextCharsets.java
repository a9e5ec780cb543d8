// Stand-in name for kotlin.text.Charsets (Kotlin standard library): hands on to it.
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;
}
