// Stand-in name for the Column MeasurePolicy (Jetpack Compose): holds the real one.
package unnamed;

public class wf extends Held {
    public wf(Object real) {
        super(real);
    }
}
