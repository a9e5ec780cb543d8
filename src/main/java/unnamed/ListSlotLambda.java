package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import org.tortara.sonsofsparta.ui.ChoiceDialogKt;

/** The choice dialog's text slot: the option list and the footer. */
public final class ListSlotLambda implements Function2<Object, Object, Object> {
    private final List options;
    private final int selected;
    private final OneArgFunction onSelect;
    private final TwoArgFunction footer;

    public ListSlotLambda(List options, int selected, OneArgFunction onSelect, TwoArgFunction footer) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.footer = footer;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ChoiceDialogKt.dialogBodySlot(options, selected, onSelect, footer, (ComposerHandle) composer, (Integer) changed);
    }
}
