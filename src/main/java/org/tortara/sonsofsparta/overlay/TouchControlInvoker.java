/*
 * Holds every argument of a touch control and, when Compose calls it with a Composer and flags,
 * passes them on in one fixed order to HoldControl or EyeControl. The fields are set once in the
 * constructor and never changed, so each call draws the same control. $kind picks the target at
 * call time.
 */
package org.tortara.sonsofsparta.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorFilter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TouchControlInvoker implements Function2 {
   public final TouchControlSpec spec;
   public final float scale;
   public final boolean enabled;
   public final long color;
   public final boolean visible;
   public final Function1 onPress;
   public final ColorFilter filter;
   public final String label;
   public final int width;
   public final int height;
   // Selects which GameTouchControlsKt function is invoked.
   public final byte $kind;

   public TouchControlInvoker(TouchControlSpec spec, float scale, boolean enabled, long color, boolean visible, Function1 onPress, ColorFilter filter, String label, int width, int height, byte kind) {
      this.$kind = kind;
      this.spec = spec;
      this.scale = scale;
      this.enabled = enabled;
      this.color = color;
      this.visible = visible;
      this.onPress = onPress;
      this.filter = filter;
      this.label = label;
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Only kind 0 selects HoldControl. Any other value falls through to EyeControl.
      switch (this.$kind) {
         case 0:
            // A first argument that is not a Composer throws ClassCastException.
            Composer composer = (Composer)first;
            // The second argument must be a non-null Integer; a null fails on unboxing with
            // NullPointerException, and any other type throws ClassCastException.
            int flags = (Integer)second;
            return GameTouchControlsKt.HoldControl(this.spec, this.scale, this.enabled, this.color, this.visible, this.onPress, this.filter, this.label, this.width, this.height, composer, flags);
         default:
            Composer otherComposer = (Composer)first;
            int otherFlags = (Integer)second;
            return GameTouchControlsKt.EyeControl(this.spec, this.scale, this.enabled, this.color, this.visible, this.onPress, this.filter, this.label, this.width, this.height, otherComposer, otherFlags);
      }
   }
}
