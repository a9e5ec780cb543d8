// Stand-in name for androidx.compose.runtime.internal.ComposableLambdaKt (Jetpack Compose): rememberComposableLambda.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdas {
    public static Function2 composableLambda(int key, Object block, ComposerBackend composer) {
        Function2 lambda = ComposableLambdaKt.rememberComposableLambda(key, true, jx.adapting(block), composer, 0);
        return lambda::invoke;
    }
}
