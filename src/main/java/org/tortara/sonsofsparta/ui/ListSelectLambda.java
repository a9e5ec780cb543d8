/*
 * Holds the option list, the selected index and the select callback. When invoked with a
 * LazyListScope, it passes them to ChoiceDialogKt.dialogItemsSlot to add the dialog's items.
 */
package org.tortara.sonsofsparta.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The choice dialog's list content (kind 0): one item per option. */
public final class ListSelectLambda implements Function1 {
    private final byte kind;
    private final int selected;
    private final List options;
    private final Function1 onSelect;

    public ListSelectLambda(byte kind, int selected, List options, Function1 onSelect) {
        this.kind = kind;
        this.selected = selected;
        this.options = options;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope) {
        // Only kind 0 is handled; any other kind throws IllegalStateException when invoked.
        if (kind == 0) return ChoiceDialogKt.dialogItemsSlot(options, selected, onSelect, (LazyListScope) scope);
        throw new IllegalStateException("unknown kind " + kind);
    }
}
