/*
 * Holds what the choice dialog's body needs: options, selected index, select callback and optional
 * footer. When invoked with a composer and change flags, it forwards all of them to
 * ChoiceDialogKt.dialogBodySlot.
 */
package org.tortara.sonsofsparta.ui;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The choice dialog's text slot: the option list and the footer. */
public final class ListSlotLambda implements Function2<Composer, Integer, Unit> {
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
    public Unit invoke(Composer composer, Integer changed) {
        // The footer may be null here; it is passed on unchanged.
        return ChoiceDialogKt.dialogBodySlot(options, selected, onSelect, footer, composer, changed);
    }
}
