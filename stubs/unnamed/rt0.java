// Stand-in name for androidx.compose.ui.graphics.Shape (Jetpack Compose): holds the real one.
package unnamed;

public class rt0 extends Held {
    public rt0(Object real) {
        super(real);
    }
}
