/*
 * A no-argument click callback that reports its captured index to onSelect, boxed as an Integer
 * because Function1 takes an Object. invoke returns Unit to satisfy Function0.
 */
package org.tortara.sonsofsparta.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


final class SelectItemAction implements Function0 {
   final Function1 $onSelect;
   final int $i;

   public SelectItemAction(Function1 onSelect, int index) {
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
