// Stand-in name for androidx.compose.ui.Modifier.Companion (Jetpack Compose), the empty modifier.
package unnamed;

import androidx.compose.ui.Modifier;

public final class BaseModifier extends UiModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
        super(Modifier.Companion);
    }
}
