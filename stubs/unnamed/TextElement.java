// Stand-in name for androidx.compose.material3.TextKt (Jetpack Compose): Text, as h51.
package unnamed;

public final class TextElement {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextLook style, ComposerBackend composer, int changed, int changed1, int defaults) {
        h51.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
