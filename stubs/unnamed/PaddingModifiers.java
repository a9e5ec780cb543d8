// Stand-in name for androidx.compose.foundation.layout.PaddingKt (Jetpack Compose): padding(horizontal, vertical).
package unnamed;

import androidx.compose.ui.Modifier;

public final class PaddingModifiers {
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return new UiModifier(Shims.padding((Modifier) modifier.real, horizontal, vertical));
    }
}
