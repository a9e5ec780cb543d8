/*
 * Wraps a dismiss callback as Compose slot content: invoking it passes the stored callback,
 * composer and change flags to the choice dialog's button-slot body.
 */
package org.tortara.sonsofsparta.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The choice dialog's button slot (kind 0): its close button. */
public final class ActionSlotLambda implements Function2<Composer, Integer, Unit> {
    private final Function0 onDismiss;
    private final byte kind;

    public ActionSlotLambda(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 0) return ChoiceDialogKt.dialogButtonSlot(onDismiss, composer, changed);
        // Only kind 0 has a body; any other kind fails when invoked.
        throw new IllegalStateException("unknown kind " + kind);
    }
}
