// Stand-in name for Jetpack Compose's Image and shadow (ImageKt, ShadowKt).
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class sc0 {
    public static void a(ll0 painter, String description, xd0 modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, jx composer, int changed, int defaults) {
        ImageKt.Image((Painter) painter.real, description, (Modifier) modifier.real, (Alignment) alignment, (ContentScale) contentScale, alpha, (ColorFilter) colorFilter, composer, changed, defaults);
    }

    /** shadow(elevation, shape) */
    public static xd0 F(xd0 modifier, float elevation, rt0 shape) {
        return new xd0(Shims.shadow((Modifier) modifier.real, elevation, (Shape) shape.real));
    }
}
