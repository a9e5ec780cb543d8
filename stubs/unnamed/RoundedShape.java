// Stand-in name for androidx.compose.foundation.shape.RoundedCornerShape (Jetpack Compose), a shape held as rt0.
package unnamed;

public class RoundedShape extends rt0 {
    public RoundedShape(Object real) {
        super(real);
    }
}
