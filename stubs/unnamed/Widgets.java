// Stand-in name for Jetpack Compose's Arrangement, the check icon and material3's TextButton.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Widgets {
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();

    public static ImageVector checkIcon() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    /** TextButton(onClick, content); everything else keeps its default (bits 1 to 8). */
    public static void textButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Function3 content, ComposerBackend composer, int changed) {
        ButtonKt.TextButton((Function0) onClick, Modifier.Companion, enabled, null, null, null, null, null, null, content, composer, changed, 510);
    }
}
