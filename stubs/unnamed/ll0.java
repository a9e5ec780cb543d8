// Stand-in name for androidx.compose.ui.graphics.painter.Painter (Jetpack Compose): holds the real one.
package unnamed;

public class ll0 extends Held {
    public ll0(Object real) {
        super(real);
    }
}
