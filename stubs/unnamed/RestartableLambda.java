// Stand-in name for androidx.compose.runtime.internal.ComposableLambdaImpl (Jetpack Compose), a lazy list's item
// content: the item scope and composer reach the block as ItemScope and the composer adapter.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;

public final class RestartableLambda implements Function4 {
    private final Function4 real;

    public RestartableLambda(int key, boolean tracked, Object block) {
        Function4 body = (Function4) block;
        real = ComposableLambdaKt.composableLambdaInstance(key, tracked,
                (Function4<Object, Object, Object, Object, Object>) (scope, index, composer, changed) ->
                        body.invoke(new ItemScope(scope), index, jx.adapt(composer), changed));
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return real.invoke(scope, index, composer, changed);
    }
}
