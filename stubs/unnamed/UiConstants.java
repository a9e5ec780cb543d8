// Stand-in name for Alignment.CenterVertically and ComposeUiNode's property setters (Jetpack Compose).
package unnamed;

public final class UiConstants {
    public static final VerticalAlign centerVertically = new VerticalAlign(b3.q);
    public static final NodeSetter measurePolicySetter = new NodeSetter(b3.D.real);
    public static final NodeSetter localMapSetter = new NodeSetter(b3.C.real);
    public static final NodeSetter keyHashSetter = new NodeSetter(b3.E.real);
    public static final NodeSetter modifierSetter = new NodeSetter(b3.B.real);
}
