// Stand-in name for a ComposeUiNode property setter (Jetpack Compose): holds the real Function2.
package unnamed;

public class xf extends Held {
    public xf(Object real) {
        super(real);
    }
}
