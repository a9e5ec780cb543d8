package org.tortara.sonsofsparta.ui;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The choice dialog's text slot: the option list and the footer. */
public final class ListSlotLambda implements Function2<Object, Object, Object> {
    private final List options;
    private final int selected;
    private final Function1 onSelect;
    private final Function2 footer;

    public ListSlotLambda(List options, int selected, Function1 onSelect, Function2 footer) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.footer = footer;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ChoiceDialogKt.dialogBodySlot(options, selected, onSelect, footer, (Composer) composer, (Integer) changed);
    }
}
