// Stand-in name for androidx.compose.runtime.Updater (Jetpack Compose), whose set and reconcile are inline:
// their bodies, on the real values behind the holders.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class lu {
    /** Updater.set: applies [value] to the node when inserting or when it changed. */
    public static void w(jx composer, xf setter, Object value) {
        Object v = Held.unwrap(value);
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), v)) {
            composer.updateRememberedValue(v);
            composer.apply(v, (Function2) setter.real);
        }
    }

    /** Updater.reconcile with ComposeUiNode's deactivated-node assertion. */
    public static void t(jx composer) {
        Function1 assertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            assertion.invoke(node);
            return Unit.INSTANCE;
        });
    }
}
