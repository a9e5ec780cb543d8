// Stand-in name for androidx.compose.ui.text.TextStyle (Jetpack Compose), ChoiceDialogKt's name for w51.
package unnamed;

public class TextLook extends w51 {
    public TextLook(Object real) {
        super(real);
    }
}
