// Stand-in name for androidx.compose.foundation.ClickableKt (Jetpack Compose): clickable(onClick).
package unnamed;

import androidx.compose.ui.Modifier;

public final class ClickModifiers {
    public static UiModifier clickable(UiModifier modifier, NoArgFunction onClick) {
        return new UiModifier(Shims.clickable((Modifier) modifier.real, onClick));
    }
}
