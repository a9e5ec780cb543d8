// Stand-in name for the Material theme's CompositionLocal (Jetpack Compose material3, MaterialTheme.LocalMaterialTheme).
package unnamed;

import androidx.compose.material3.MaterialTheme;

public final class xc0 {
    public static final bq b = new bq(MaterialTheme.INSTANCE.getLocalMaterialTheme());
}
