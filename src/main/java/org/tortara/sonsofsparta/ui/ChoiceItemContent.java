package org.tortara.sonsofsparta.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import unnamed.ComposerBackend;
import unnamed.ComposerHandle;
import unnamed.ItemScope;
import unnamed.Sentinels;

/**
 * Draws one list row as a ChoiceTile for the option at the index, marked when the index equals
 * selected.
 */
public final class ChoiceItemContent implements Function4 {
   final List $items;
   final int $selected$inlined;
   final Function1 $onSelect$inlined;

   public ChoiceItemContent(List items, int selected, Function1 onSelect) {
      this.$items = items;
      this.$selected$inlined = selected;
      this.$onSelect$inlined = onSelect;
   }

   @Override
   public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
      this.invoke((ItemScope)itemScope, ((Number)index).intValue(), (ComposerHandle)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(ItemScope itemScope, int index, ComposerHandle composer, int changed) {
      if ((changed & 6) == 0) {
         changed |= ((ComposerBackend)composer).changed(itemScope) ? 4 : 2;
      }

      if ((changed & 48) == 0) {
         changed |= ((ComposerBackend)composer).changedInt(index) ? 32 : 16;
      }

      ComposerBackend backend = (ComposerBackend)composer;
      // Skips only when changed & 147 is exactly 146.
      if (backend.shouldExecute(changed & 1, (changed & 147) != 146)) {
         ChoiceOption option = (ChoiceOption)this.$items.get(index);
         backend.startReplaceGroup(500818895);
         boolean isSelected;
         // A selected value outside 0 to size - 1 marks no tile.
         if (index == this.$selected$inlined) {
            isSelected = true;
         } else {
            isSelected = false;
         }

         // The index only counts as changed when its dirty bits say so or the composer reports it.
         boolean inputsChanged = backend.changed(this.$onSelect$inlined)
               | ((((changed & 112) ^ 48) <= 32 || !backend.changedInt(index)) && (changed & 48) != 32 ? false : true);
         // The click action is rebuilt only when onSelect or the index changed, or when nothing is
         // stored yet.
         Object remembered = backend.rememberedValue();
         if (inputsChanged || remembered == Sentinels.EMPTY) {
            remembered = new SelectItemAction(this.$onSelect$inlined, index);
            backend.updateRememberedValue(remembered);
         }

         // Passes 0 so ChoiceTile asks the composer about each argument itself.
         ChoiceDialogKt.ChoiceTile(option, isSelected, (Function0)remembered, backend, 0);
         backend.endGroup(false);
      } else {
         backend.skipToGroupEnd();
      }

   }
}
