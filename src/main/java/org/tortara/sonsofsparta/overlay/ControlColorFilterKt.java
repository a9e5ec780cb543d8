package org.tortara.sonsofsparta.overlay;

import unnamed.hf;
import unnamed.ia;

public final class ControlColorFilterKt {
   public static final hf controlColorFilter_8_81llA(long color) {
      // Every filter built here passes the same fixed second argument, 5.
      return new ia(color, 5);
   }
}
