// Stand-in name for androidx.compose.runtime.CompositionLocalMap (Jetpack Compose): holds the real one.
package unnamed;

public class cn0 extends Held {
    public cn0(Object real) {
        super(real);
    }
}
