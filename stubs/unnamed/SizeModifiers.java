// Stand-in name for androidx.compose.foundation.layout.SizeKt (Jetpack Compose): size modifiers.
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class SizeModifiers {
    public static final UiModifier fillWidth = new UiModifier(SizeKt.fillMaxWidth(Modifier.Companion, 1f));

    /** widthIn(max = dp) */
    public static UiModifier maxWidth(float dp) {
        return new UiModifier(Shims.widthIn(Modifier.Companion, dp));
    }

    public static UiModifier height(UiModifier modifier, float dp) {
        return new UiModifier(Shims.height((Modifier) modifier.real, dp));
    }

    public static UiModifier width(UiModifier modifier, float dp) {
        return new UiModifier(Shims.width((Modifier) modifier.real, dp));
    }
}
