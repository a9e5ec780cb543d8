/*
 * Routes one Compose content call, chosen by the kind byte fixed at construction, to a composable
 * body held by the game activity's singletons, passing the composer and change flags through
 * unchanged.
 */
package org.tortara.sonsofsparta;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The game activity's merged composable lambdas: kind 3 the touch controls, kind 4 them inside the game theme. */
public final class ComposeLambdas implements Function2<Composer, Integer, Unit> {
    private final byte kind;

    public ComposeLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (kind) {
            case 3:
                return ComposableSingletons$GodOfWarSonsOfSpartaGameActivityKt.touchControlsContent(composer, changed);
            case 4:
                return ComposableSingletons$GodOfWarSonsOfSpartaGameActivityKt.themedContent(composer, changed);
            default:
                // Other kinds have no body here, so invoking one fails at once.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
