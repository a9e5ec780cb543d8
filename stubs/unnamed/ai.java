// Stand-in name for androidx.compose.runtime.Composer (Jetpack Compose), implemented by the composer adapter jx.
package unnamed;

import androidx.compose.runtime.Composer;

public interface ai extends Composer {
}
