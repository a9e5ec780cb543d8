// Stand-in name for kotlin.text.StringsKt (Kotlin standard library): hands on to it.
package unnamed;

import kotlin.text.StringsKt;

public final class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
