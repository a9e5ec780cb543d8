/*
 * Holds a dialog title and, when invoked with kind 0, draws it through
 * ChoiceDialogKt.dialogTitleSlot.
 */
package org.tortara.sonsofsparta.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The choice dialog's title slot (kind 0). */
public final class StringSlotLambda implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final byte kind;

    public StringSlotLambda(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Any kind other than 0 throws IllegalStateException.
        if (kind == 0) return ChoiceDialogKt.dialogTitleSlot(title, composer, changed);
        throw new IllegalStateException("unknown kind " + kind);
    }
}
