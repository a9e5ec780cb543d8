// Stand-in name for kotlin.text.StringsKt (Kotlin standard library): hands on to it.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
