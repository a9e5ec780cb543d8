// Stand-in name for the Row MeasurePolicy (Jetpack Compose): holds the real one.
package unnamed;

public class wt0 extends Held {
    public wt0(Object real) {
        super(real);
    }
}
