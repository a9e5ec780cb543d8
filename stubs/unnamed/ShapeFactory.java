// Stand-in name for androidx.compose.foundation.shape.RoundedCornerShapeKt (Jetpack Compose): RoundedCornerShape(dp).
package unnamed;

public final class ShapeFactory {
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(Shims.rounded(radius));
    }
}
