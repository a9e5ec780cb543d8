// Stand-in name for androidx.compose.runtime.Composer.Companion (Jetpack Compose): its Empty sentinel.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Sentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
