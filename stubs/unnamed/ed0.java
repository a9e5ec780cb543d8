// Stand-in name for the Box MeasurePolicy (Jetpack Compose): holds the real one.
package unnamed;

public class ed0 extends Held {
    public ed0(Object real) {
        super(real);
    }
}
