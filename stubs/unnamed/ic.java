// Stand-in name for androidx.compose.material3.ButtonColors (Jetpack Compose): holds the real one.
package unnamed;

public class ic extends Held {
    public ic(Object real) {
        super(real);
    }
}
