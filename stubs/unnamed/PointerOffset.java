// Stand-in for a boxed androidx.compose.ui.geometry.Offset (Jetpack Compose) given to a gesture callback: Offset is
// a value class, whose coordinates Java can't read, so this holds it and reads them.
package unnamed;

public class PointerOffset extends Held {
    public PointerOffset(Object real) {
        super(real);
    }

    public float x() {
        return Shims.offsetX(real);
    }

    public float y() {
        return Shims.offsetY(real);
    }
}
