// Stand-in name for kotlin.text.StringsKt (Kotlin standard library): hands on to it.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class CharSequenceUtils {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** split(delimiters) with the defaults ignoreCase = false, limit = 0. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
