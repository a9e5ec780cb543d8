// Stand-in name for the Row MeasurePolicy (Jetpack Compose), ChoiceDialogKt's name for wt0.
package unnamed;

public class RowPolicy extends wt0 {
    public RowPolicy(Object real) {
        super(real);
    }
}
