package org.tortara.sonsofsparta.overlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.bg0;

/**
 * Zero-argument callback carrying the stick's settings. Unlike TouchStickControlInvoker, it holds
 * no onCenter.
 */
public final class TouchStickThunk implements Function0 {
   // Selects which GameTouchControlsKt$TouchStickControl$1$1 function is invoked.
   public final byte $mode;
   public final boolean enabled;
   public final Function1 outerShape;
   public final Function1 innerShape;
   public final bg0 onPress;
   public final bg0 onMove;
   public final bg0 onRelease;
   public final bg0 onLeft;
   public final bg0 onRight;

   public TouchStickThunk(boolean enabled, Function1 outerShape, Function1 innerShape, bg0 onPress, bg0 onMove, bg0 onRelease, bg0 onLeft, bg0 onRight, byte mode) {
      this.$mode = mode;
      this.enabled = enabled;
      this.outerShape = outerShape;
      this.innerShape = innerShape;
      this.onPress = onPress;
      this.onMove = onMove;
      this.onRelease = onRelease;
      this.onLeft = onLeft;
      this.onRight = onRight;
   }

   @Override
   public final Object invoke() {
      boolean enabled;
      Function1 outerShape;
      Function1 innerShape;
      bg0 onPress;
      bg0 onMove;
      bg0 onRelease;
      bg0 onLeft;
      bg0 onRight;
      // Only mode 0 calls b, and every other mode calls d. Both branches pass the same eight
      // fields in the same order, so a new field must be added to both.
      switch (this.$mode) {
         case 0:
            enabled = this.enabled;
            outerShape = this.outerShape;
            innerShape = this.innerShape;
            onPress = this.onPress;
            onMove = this.onMove;
            onRelease = this.onRelease;
            onLeft = this.onLeft;
            onRight = this.onRight;
            return GameTouchControlsKt$TouchStickControl$1$1.b(enabled, outerShape, innerShape, onPress, onMove, onRelease, onLeft, onRight);
         default:
            enabled = this.enabled;
            outerShape = this.outerShape;
            innerShape = this.innerShape;
            onPress = this.onPress;
            onMove = this.onMove;
            onRelease = this.onRelease;
            onLeft = this.onLeft;
            onRight = this.onRight;
            return GameTouchControlsKt$TouchStickControl$1$1.d(enabled, outerShape, innerShape, onPress, onMove, onRelease, onLeft, onRight);
      }
   }
}
