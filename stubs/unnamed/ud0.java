// Stand-in name for androidx.compose.ui.Modifier.Companion (Jetpack Compose), the empty modifier.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ud0 extends xd0 {
    public static final ud0 a = new ud0();

    private ud0() {
        super(Modifier.Companion);
    }
}
