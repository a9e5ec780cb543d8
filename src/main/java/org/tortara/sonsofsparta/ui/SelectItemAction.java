package org.tortara.sonsofsparta.ui;

import kotlin.Unit;

import unnamed.NoArgFunction;
import unnamed.OneArgFunction;

/**
 * Click action for one tile: calls onSelect with the index captured at creation.
 */
final class SelectItemAction implements NoArgFunction {
   final OneArgFunction $onSelect;
   final int $i;

   public SelectItemAction(OneArgFunction onSelect, int index) {
      this.$onSelect = onSelect;
      this.$i = index;
   }

   public final void invoke_2() {
      this.$onSelect.invoke(this.$i);
   }

   @Override
   public Object invoke() {
      this.invoke_2();
      return Unit.INSTANCE;
   }
}
