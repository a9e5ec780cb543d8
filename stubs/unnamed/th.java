// Stand-in name for androidx.compose.ui.node.ComposeUiNode (Jetpack Compose): its Companion.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class th {
    public static final ComposeUiNode.Companion d = ComposeUiNode.Companion;
}
