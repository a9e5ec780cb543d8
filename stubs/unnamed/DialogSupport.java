// Stand-in for material3's AlertDialog (Jetpack Compose), whose JVM name is mangled.
package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogSupport {
    private static final Method ALERT = Held.method(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", Function0.class);

    /**
     * AlertDialog(onDismissRequest, confirmButton, title, text, shape, containerColor); modifier, dismiss button,
     * icon, the content colours, elevation and properties keep their defaults, whose bits the flags carry.
     */
    public static void alertDialog(Function0 onDismiss, Function2 confirmButton, Object icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties, Composer composer, int changed, int defaults) {
        Held.call(ALERT, null, onDismiss, confirmButton, null, null, icon, title, text, shape, containerColor, iconColor, titleColor, textColor, 0f, properties, composer, changed, 0, defaults);
    }
}
