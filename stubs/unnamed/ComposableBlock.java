// Stand-in name for androidx.compose.runtime.internal.ComposableLambdaImpl (Jetpack Compose), a composable lambda.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ComposableBlock implements Function2 {
    private final Function2 real;

    public ComposableBlock(int key, boolean tracked, Object block) {
        real = ComposableLambdaKt.composableLambdaInstance(key, tracked, jx.adapting(block));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(composer, changed);
    }
}
