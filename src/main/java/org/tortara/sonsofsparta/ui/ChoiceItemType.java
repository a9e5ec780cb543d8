/*
 * Serves as the content-type function for lazy items. It reads the item at the index, so a bad
 * index still throws, and returns null for every item.
 */
package org.tortara.sonsofsparta.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;


public final class ChoiceItemType implements Function1 {
   final List $items;

   public ChoiceItemType(List items) {
      this.$items = items;
   }

   @Override
   public Object invoke(Object index) {
      return this.invoke(((Number)index).intValue());
   }

   public final Object invoke(int index) {
      this.$items.get(index);
      return null;
   }
}
