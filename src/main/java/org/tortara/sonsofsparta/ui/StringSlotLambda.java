package org.tortara.sonsofsparta.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The choice dialog's title slot (kind 0). */
public final class StringSlotLambda implements Function2<Object, Object, Object> {
    private final String title;
    private final byte kind;

    public StringSlotLambda(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) return ChoiceDialogKt.dialogTitleSlot(title, (Composer) composer, (Integer) changed);
        throw new IllegalStateException("unknown kind " + kind);
    }
}
