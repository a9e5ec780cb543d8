// Stand-in name for ComposeUiNode.Companion's node constructor (Jetpack Compose).
package unnamed;

public final class NodeFactories {
    public static final NodeConstructor layoutNode = new NodeConstructor(t60.U.real);
}
