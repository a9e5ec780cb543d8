// Stand-in name for androidx.compose.ui.ComposedModifierKt (Jetpack Compose): materializeModifier.
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class s4 {
    public static xd0 v(jx composer, xd0 modifier) {
        return new xd0(ComposedModifierKt.materializeModifier(composer, (Modifier) modifier.real));
    }
}
