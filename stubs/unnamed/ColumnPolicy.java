// Stand-in name for the Column MeasurePolicy (Jetpack Compose), ChoiceDialogKt's name for wf.
package unnamed;

public class ColumnPolicy extends wf {
    public ColumnPolicy(Object real) {
        super(real);
    }
}
