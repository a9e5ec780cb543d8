// Stand-in name for androidx.compose.foundation.layout.SizeKt (Jetpack Compose): size modifiers.
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class ez0 {
    /** fillMaxWidth() */
    public static final ns a = new ns();

    public static xd0 b(xd0 modifier, float fraction) {
        return new xd0(SizeKt.fillMaxHeight((Modifier) modifier.real, fraction));
    }

    public static xd0 c(xd0 modifier, float fraction) {
        return new xd0(SizeKt.fillMaxSize((Modifier) modifier.real, fraction));
    }

    /** height(dp) */
    public static xd0 d(xd0 modifier, float dp) {
        return new xd0(Shims.height((Modifier) modifier.real, dp));
    }
}
