// Stand-in name for androidx.compose.ui.text.TextStyle (Jetpack Compose): holds the real one.
package unnamed;

public class w51 extends Held {
    public w51(Object real) {
        super(real);
    }
}
