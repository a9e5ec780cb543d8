package org.tortara.sonsofsparta.overlay;

import kotlin.jvm.functions.Function1;

import unnamed.bg0;
import unnamed.mi0;

/**
 * Captures the stick's two shapes and its callbacks, and passes them on together with the offset
 * argument.
 */
public final class TouchStickControlInvoker implements Function1 {
   public final Function1 innerShape;
   public final bg0 onPress;
   public final bg0 onMove;
   public final bg0 onRelease;
   public final boolean enabled;
   public final Function1 outerShape;
   public final bg0 onLeft;
   public final bg0 onRight;
   public final bg0 onCenter;

   public TouchStickControlInvoker(Function1 innerShape, bg0 onPress, bg0 onMove, bg0 onRelease, boolean enabled, Function1 outerShape, bg0 onLeft, bg0 onRight, bg0 onCenter) {
      this.innerShape = innerShape;
      this.onPress = onPress;
      this.onMove = onMove;
      this.onRelease = onRelease;
      this.enabled = enabled;
      this.outerShape = outerShape;
      this.onLeft = onLeft;
      this.onRight = onRight;
      this.onCenter = onCenter;
   }

   @Override
   public final Object invoke(Object argument) {
      Function1 innerShape = this.innerShape;
      bg0 onPress = this.onPress;
      bg0 onMove = this.onMove;
      bg0 onRelease = this.onRelease;
      boolean enabled = this.enabled;
      Function1 outerShape = this.outerShape;
      bg0 onLeft = this.onLeft;
      bg0 onRight = this.onRight;
      bg0 onCenter = this.onCenter;
      // A non-mi0 argument throws ClassCastException. Of the stick invokers, only this one passes
      // onCenter.
      mi0 offset = (mi0)argument;
      return GameTouchControlsKt$TouchStickControl$1$1.a(innerShape, onPress, onMove, onRelease, enabled, outerShape, onLeft, onRight, onCenter, offset);
   }
}
