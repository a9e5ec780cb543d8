// Stand-in for androidx.compose.material3.TextKt.Text (Jetpack Compose), whose JVM name is mangled.
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import java.lang.reflect.Method;

public final class TextElement {
    private static final Method TEXT = Held.method(TextKt.class, "Text-Nvy7gAk", String.class);

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
     * minLines, style); the parameters not passed (autoSize, fontStyle, fontFamily, decoration, align, onTextLayout)
     * are defaulted by the flags, which are the real function's.
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Held.call(TEXT, null, text, modifier, color, null, fontSize, null, fontWeight, null, letterSpacing, null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1, defaults);
    }
}
