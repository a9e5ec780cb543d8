// Stand-in name for the Compose runtime's restart scope (ScopeUpdateScope, Jetpack Compose): a restart
// block written to [block] after endRestartGroup runs when the real scope recomposes.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class RestartScope implements ScopeUpdateScope {
    public Function2 block;
    final ScopeUpdateScope real;

    RestartScope(ScopeUpdateScope real) {
        this.real = real;
        // The caller writes the block field only after this returns, so it is read when the scope runs.
        real.updateScope((composer, changed) -> {
            Function2 body = body();
            if (body != null) body.invoke(jx.adapt(composer), changed);
            return Unit.INSTANCE;
        });
    }

    Function2 body() {
        return block;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }
}
