// Stand-in name for a ComposeUiNode property setter (Jetpack Compose), ChoiceDialogKt's name for xf.
package unnamed;

public class NodeSetter extends xf {
    public NodeSetter(Object real) {
        super(real);
    }
}
