// Stand-in name for androidx.compose.runtime.internal.ComposableLambdaKt (Jetpack Compose): rememberComposableLambda.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class d40 {
    public static Object C(int key, Object block, jx composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, jx.adapting(block), composer, 0);
    }
}
