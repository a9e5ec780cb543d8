// Stand-in name for ComposeUiNode.Constructor (Jetpack Compose): holds the real Function0.
package unnamed;

public class oi extends Held {
    public oi(Object real) {
        super(real);
    }
}
