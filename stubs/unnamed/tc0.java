// Stand-in name for androidx.compose.material3.MaterialTheme.Values (Jetpack Compose): typography (b) and shapes (c),
// with the fields the app reads.
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;

public final class tc0 {
    public final Type b;
    public final Shapes c;

    tc0(MaterialTheme.Values values) {
        b = new Type(values.getTypography());
        c = new Shapes(values.getShapes());
    }

    public static final class Type {
        public final w51 c, h, k;

        Type(Typography t) {
            c = new w51(t.getDisplaySmall());
            h = new w51(t.getTitleMedium());
            k = new w51(t.getBodyMedium());
        }
    }

    public static final class Shapes {
        public final rt0 c, d;

        Shapes(androidx.compose.material3.Shapes s) {
            c = new rt0(s.getMedium());
            d = new rt0(s.getLarge());
        }
    }
}
