// Stand-in name for androidx.compose.foundation.layout.SpacerKt (Jetpack Compose): Spacer, as tu.c.
package unnamed;

public final class SpacerElement {
    public static void spacer(ComposerBackend composer, UiModifier modifier) {
        tu.c(composer, modifier);
    }
}
