// Stand-in name for androidx.compose.ui.graphics.Color.copy (Jetpack Compose): a colour with another alpha.
package unnamed;

public final class ColorMath {
    public static long withAlpha(float alpha, long color) {
        return Shims.withAlpha(alpha, color);
    }
}
