// Stand-in name for kotlin.text.StringsKt (Kotlin standard library): hands on to it.
package unnamed;

import kotlin.text.StringsKt;

public final class TextSearch {
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** indexOf(c, startIndex); mask is the Kotlin default-argument mask (bit 1: startIndex defaulted). */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }
}
