// Stand-in name for androidx.compose.ui.Modifier (Jetpack Compose): holds a real Modifier.
package unnamed;

public class xd0 extends Held {
    public xd0(Object real) {
        super(real);
    }
}
