// Stand-in name for the Compose runtime's ComposerImpl (Jetpack Compose) under the names ChoiceDialogKt uses: the one
// concrete composer adapter, also every other composer name (ai, ComposerHandle, ComposeContext, ComposeContextImpl).
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

public final class ComposerBackend extends jx implements ComposerHandle, ComposeContextImpl {
    ComposerBackend(Composer real) {
        super(real);
    }

    public boolean changedInt(int value) { return changed(value); }
    public boolean changedBoolean(boolean value) { return changed(value); }
    @Override public boolean shouldExecute(int forceBit, boolean parametersChanged) { return shouldExecute(parametersChanged, forceBit); }
    @Override public void skipToEnd() { skipToGroupEnd(); }
    public LocalMap currentLocalMap() { return new LocalMap(getCurrentCompositionLocalMap()); }
    public void createNode(NodeConstructor constructor) { k(constructor); }
    public void endGroup(boolean node) { p(node); }

    /** consume, with the Material theme's values seen through ThemeValues. */
    public Object consume(LocalKey local) {
        Object value = consume((CompositionLocal) local.real);
        return value instanceof MaterialTheme.Values ? new ThemeValues((MaterialTheme.Values) value) : value;
    }
}
