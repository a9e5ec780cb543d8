/*
 * Composes one lazy-list row. It looks up the option at the given index, marks it selected when
 * the index equals the captured selected index, and draws a ChoiceTile. The tile's click callback
 * is a remembered SelectItemAction for that index. The options list, selected index and onSelect
 * are captured once and shared by every row.
 */
package org.tortara.sonsofsparta.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;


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
      // Unboxes the generic arguments; a non-Number index or changed value throws
      // ClassCastException.
      this.invoke((LazyItemScope)itemScope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
      if ((changed & 6) == 0) {
         changed |= composer.changed(itemScope) ? 4 : 2;
      }

      if ((changed & 48) == 0) {
         changed |= composer.changed(index) ? 32 : 16;
      }
      if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
         // The index comes from the lazy list and is used directly with List.get.
         ChoiceOption option = (ChoiceOption)this.$items.get(index);
         composer.startReplaceGroup(500818895);
         boolean isSelected;
         if (index == this.$selected$inlined) {
            isSelected = true;
         } else {
            isSelected = false;
         }

         // The index only counts as changed when its dirty bits say so or the composer reports it.
         boolean inputsChanged = composer.changed(this.$onSelect$inlined)
               | ((((changed & 112) ^ 48) <= 32 || !composer.changed(index)) && (changed & 48) != 32 ? false : true);
         // Worked index check: slot bits 32 (different) force a rebuild, 16 (same) cause none from
         // the index, and 0 (uncertain) defers to composer.changed. A changed onSelect also
         // rebuilds the action.
         Object remembered = composer.rememberedValue();
         if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new SelectItemAction(this.$onSelect$inlined, index);
            composer.updateRememberedValue(remembered);
         }

         ChoiceDialogKt.ChoiceTile(option, isSelected, (Function0)remembered, composer, 0);
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

   }
}
