// Stand-in name for androidx.compose.runtime.CompositionLocal (Jetpack Compose), ChoiceDialogKt's name for bq.
package unnamed;

public class LocalKey extends bq {
    public LocalKey(Object real) {
        super(real);
    }
}
