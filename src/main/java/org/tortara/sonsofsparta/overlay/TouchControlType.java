package org.tortara.sonsofsparta.overlay;

import unnamed.sr;
import unnamed.yc0;

enum TouchControlType {
   SHOULDER,
   DPAD,
   FACE,
   SYSTEM,
   STICK,
   AUX;

   /**
    * Built once from values(), so entries follow declaration order.
    */
   private static final sr $ENTRIES = yc0.l(values());

   public static sr getEntries() {
      return $ENTRIES;
   }
}
