// Stand-in name for the fillMaxWidth() modifier element (Jetpack Compose foundation-layout).
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class ns extends xd0 {
    ns() {
        super(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
    }
}
