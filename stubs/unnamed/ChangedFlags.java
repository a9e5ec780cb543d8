// Stand-in name for androidx.compose.runtime.RecomposeScopeImplKt (Jetpack Compose): updateChangedFlags.
package unnamed;

public final class ChangedFlags {
    public static int update(int flags) {
        return mu.X(flags);
    }
}
