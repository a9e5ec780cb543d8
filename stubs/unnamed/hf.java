// Stand-in name for androidx.compose.ui.graphics.ColorFilter (Jetpack Compose): a real ColorFilter.
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;

public class hf extends ColorFilter {
    hf(ColorFilter real) {
        super(androidx.compose.ui.graphics.AndroidColorFilter_androidKt.asAndroidColorFilter(real));
    }
}
