// Stand-in name for androidx.compose.runtime.CompositionLocal (Jetpack Compose): holds the real one.
package unnamed;

public class bq extends Held {
    public bq(Object real) {
        super(real);
    }
}
