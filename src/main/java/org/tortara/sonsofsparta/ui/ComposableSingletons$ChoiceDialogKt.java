/*
 * Holds one composable lambda that draws the text "Fechar". It is built once as a static field, so
 * every caller shares the same instance and group key through the getter.
 */
package org.tortara.sonsofsparta.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.TextElement;

/** The choice dialog's close button label, created once. */
public final class ComposableSingletons$ChoiceDialogKt {
    public static final ComposableSingletons$ChoiceDialogKt INSTANCE = new ComposableSingletons$ChoiceDialogKt();

    private static final Function3 lambda$1928462818 = ComposableLambdaKt.composableLambdaInstance(1928462818, false,
            (Function3<Object, Composer, Integer, Unit>) (row, composer, changed) -> {
                // The body is skipped only when the masked change bits read exactly 16 and the
                // composer allows skipping. For example, changed = 16 gives 16 & 17 = 16, while
                // changed = 17 gives 17 and forces a draw.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextElement.text("Fechar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    public final Function3 getLambda$1928462818$app() {
        return lambda$1928462818;
    }
}
