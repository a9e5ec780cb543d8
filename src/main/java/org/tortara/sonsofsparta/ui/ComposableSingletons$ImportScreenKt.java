/*
 * Holds two composable lambdas that draw fixed button texts. Each is created once at class load
 * under its own group key and shared with every caller through its getter. Both come from label,
 * which captures the text, so the two differ only in what they show.
 */
package org.tortara.sonsofsparta.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.TextElement;

/** The import screen's button labels, created once. */
public final class ComposableSingletons$ImportScreenKt {
    public static final ComposableSingletons$ImportScreenKt INSTANCE = new ComposableSingletons$ImportScreenKt();

    /**
     * The keys passed here differ for each lambda, so each keeps its own group.
     */
    private static final Function3 lambda$_2072397124 = ComposableLambdaKt.composableLambdaInstance(-2072397124, false, label("Copiar para a memória interna"));
    private static final Function3 lambda$756853790 = ComposableLambdaKt.composableLambdaInstance(756853790, false, label("Usar a pasta onde está"));

    /** A button's content: its text in the button's own colour and style. */
    private static Function3<Object, Composer, Integer, Unit> label(String text) {
        return (row, composer, changed) -> {
            // The text is redrawn unless the masked change bits equal 16 and the composer may
            // skip; skipping leaves the earlier text in place.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                TextElement.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    public final Function3 getLambda$_2072397124$app() {
        return lambda$_2072397124;
    }

    public final Function3 getLambda$756853790$app() {
        return lambda$756853790;
    }
}
