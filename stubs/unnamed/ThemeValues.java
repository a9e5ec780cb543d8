// Stand-in name for androidx.compose.material3.MaterialTheme.Values (Jetpack Compose): the text styles ChoiceDialogKt reads.
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;

public final class ThemeValues {
    public final Type typography;

    ThemeValues(MaterialTheme.Values values) {
        typography = new Type(values.getTypography());
    }

    public static final class Type {
        public final TextLook titleStyle, labelStyle, detailStyle;

        Type(Typography t) {
            titleStyle = new TextLook(t.getTitleLarge());
            labelStyle = new TextLook(t.getTitleSmall());
            detailStyle = new TextLook(t.getBodySmall());
        }
    }
}
