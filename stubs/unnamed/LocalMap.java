// Stand-in name for androidx.compose.runtime.CompositionLocalMap (Jetpack Compose), ChoiceDialogKt's name for cn0.
package unnamed;

public class LocalMap extends cn0 {
    public LocalMap(Object real) {
        super(real);
    }
}
