// Stand-in name for ComposeUiNode.Companion's node constructor (Jetpack Compose).
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class t60 {
    public static final oi U = new oi(ComposeUiNode.Companion.getConstructor());
}
