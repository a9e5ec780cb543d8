/*
 * Lists six kinds of touch control; getEntries returns them in declaration order.
 */
package org.tortara.sonsofsparta.overlay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum TouchControlType {
   SHOULDER,
   DPAD,
   FACE,
   SYSTEM,
   STICK,
   AUX;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
