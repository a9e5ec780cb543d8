/*
 * Turns a key function of index and item into a function of index alone by looking the item up in
 * the captured list; an index outside the list throws from List.get.
 */
package org.tortara.sonsofsparta.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ChoiceItemKey implements Function1 {
   final Function2 $key;
   final List $items;

   public ChoiceItemKey(Function2 key, List items) {
      this.$key = key;
      this.$items = items;
   }

   public final Object invoke(int index) {
      return this.$key.invoke(index, this.$items.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return this.invoke(((Number)index).intValue());
   }
}
