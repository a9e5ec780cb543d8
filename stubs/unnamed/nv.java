// Stand-in name for androidx.compose.ui.text.font.FontWeight.Companion (Jetpack Compose).
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class nv {
    public static final FontWeight j = FontWeight.Companion.getSemiBold();
}
