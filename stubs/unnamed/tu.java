// Stand-in name for Jetpack Compose's painterResource and Spacer (PainterResources_androidKt, SpacerKt).
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class tu {
    public static ll0 F(int id, jx composer) {
        return new ll0(PainterResources_androidKt.painterResource(id, composer, 0));
    }

    public static void c(jx composer, xd0 modifier) {
        SpacerKt.Spacer((Modifier) modifier.real, composer, 0);
    }
}
