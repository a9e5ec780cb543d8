// Stand-in name for androidx.compose.runtime.Composer (Jetpack Compose), implemented by ComposerBackend.
package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposerHandle extends Composer {
}
