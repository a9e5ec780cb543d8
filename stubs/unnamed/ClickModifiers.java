// Stand-in name for androidx.compose.foundation.ClickableKt (Jetpack Compose): clickable(onClick).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ClickModifiers {
    public static UiModifier clickable(UiModifier modifier, Function0 onClick) {
        return new UiModifier(Shims.clickable((Modifier) modifier.real, onClick));
    }
}
