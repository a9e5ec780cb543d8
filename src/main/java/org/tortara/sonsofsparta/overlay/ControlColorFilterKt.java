/*
 * Builds a Compose ColorFilter as a BlendModeColorFilter from a packed colour and the fixed mode
 * argument 5.
 */
package org.tortara.sonsofsparta.overlay;

import androidx.compose.ui.graphics.ColorFilter;

import unnamed.BlendModeColorFilter;

public final class ControlColorFilterKt {
   public static final ColorFilter controlColorFilter_8_81llA(long color) {
      return new BlendModeColorFilter(color, 5);
   }
}
