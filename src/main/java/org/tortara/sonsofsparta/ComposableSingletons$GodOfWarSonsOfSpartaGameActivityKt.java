/*
 * Two static fields each hold a ComposableLambdaImpl built once when the class loads. The themed
 * body passes the touch-controls lambda field into GameTheme as its content, and the
 * touch-controls body draws GameTouchControls with its defaults. The static bridge methods run
 * those two bodies directly, while the instance getters hand out the shared lambda objects.
 */
package org.tortara.sonsofsparta;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.tortara.sonsofsparta.overlay.GameTouchControlsKt;
import org.tortara.sonsofsparta.ui.ThemeKt;

/** The activity's composable content lambdas, created once. */
public final class ComposableSingletons$GodOfWarSonsOfSpartaGameActivityKt {
    public static final ComposableSingletons$GodOfWarSonsOfSpartaGameActivityKt INSTANCE = new ComposableSingletons$GodOfWarSonsOfSpartaGameActivityKt();

    private static Function2 lambda$1606353061 = new ComposableLambdaImpl(1606353061, false, new ComposeLambdas((byte) 3));

    private static Function2 _lambda$_1390309903 = new ComposableLambdaImpl(-1390309903, false, new ComposeLambdas((byte) 4));

    public static Unit touchControlsContent(Composer composer, int changed) {
        return lambda_1606353061$lambda$0(composer, changed);
    }

    public static Unit themedContent(Composer composer, int changed) {
        return lambda__1390309903$lambda$0(composer, changed);
    }

    /** The touch controls. */
    private static final Unit lambda_1606353061$lambda$0(Composer composer, int changed) {
        // The body runs unless the low two bits of changed are exactly 2. For example, changed 2
        // skips, while 0 or 3 runs; when skipping, skipToGroupEnd moves the composer past the
        // group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passes null with default mask 1, so the first parameter takes its default value.
            GameTouchControlsKt.GameTouchControls(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The touch controls inside the game theme. */
    private static final Unit lambda__1390309903$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The same touch-controls lambda instance is handed to GameTheme on every call.
            ThemeKt.GameTheme(lambda$1606353061, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1390309903$app() {
        return _lambda$_1390309903;
    }

    public final Function2 getLambda$1606353061$app() {
        return lambda$1606353061;
    }
}
