// Stand-in name for androidx.compose.ui.node.ComposeUiNode (Jetpack Compose): its Companion.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNode {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
