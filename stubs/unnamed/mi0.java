// Stand-in name for a boxed androidx.compose.ui.geometry.Offset (Jetpack Compose) given to a gesture callback:
// holds it and reads its coordinates.
package unnamed;

public class mi0 extends Held {
    public mi0(Object real) {
        super(real);
    }

    public float x() {
        return Shims.offsetX(real);
    }

    public float y() {
        return Shims.offsetY(real);
    }
}
