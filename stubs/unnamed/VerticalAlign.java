// Stand-in name for androidx.compose.ui.Alignment.Vertical (Jetpack Compose): holds the real one.
package unnamed;

public class VerticalAlign extends Held {
    public VerticalAlign(Object real) {
        super(real);
    }
}
