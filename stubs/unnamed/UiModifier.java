// Stand-in name for androidx.compose.ui.Modifier (Jetpack Compose), ChoiceDialogKt's name for xd0.
package unnamed;

public class UiModifier extends xd0 {
    public UiModifier(Object real) {
        super(real);
    }
}
