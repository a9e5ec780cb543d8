// Stand-in name for ComposeUiNode.Constructor (Jetpack Compose), ChoiceDialogKt's name for oi.
package unnamed;

public class NodeConstructor extends oi {
    public NodeConstructor(Object real) {
        super(real);
    }
}
