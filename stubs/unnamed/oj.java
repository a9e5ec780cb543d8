// Stand-in name for androidx.compose.ui.layout.ContentScale.Companion (Jetpack Compose): Crop.
package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class oj {
    public static final ContentScale a = ContentScale.Companion.getCrop();
}
