// Stand-in name for androidx.compose.runtime.RecomposeScopeImplKt (Jetpack Compose): updateChangedFlags.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class mu {
    public static int X(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
