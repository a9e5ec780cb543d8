// Stand-in name for the Compose runtime's RecomposeScopeImpl (Jetpack Compose): its restart block is field d.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public final class nq0 extends RestartScope {
    public Function2 d;

    nq0(ScopeUpdateScope real) {
        super(real);
    }

    @Override
    Function2 body() {
        return d;
    }
}
