// Stand-in name for Jetpack Compose's alignments and ComposeUiNode's property setters (Alignment, ComposeUiNode.Companion).
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class b3 {
    public static final Alignment g = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical q = Alignment.Companion.getCenterVertically();
    public static final xf B = new xf(ComposeUiNode.Companion.getSetModifier());
    public static final xf C = new xf(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final xf D = new xf(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final xf E = new xf(ComposeUiNode.Companion.getSetCompositeKeyHash());
}
