package org.tortara.sonsofsparta.overlay;

import kotlin.jvm.functions.Function1;

import unnamed.bg0;
import unnamed.mi0;

/**
 * Forwards to the $2$1 class, not the $1$1 class that the other stick invokers use.
 */
public final class TouchStickTapInvoker implements Function1 {
   public final Function1 shape;
   public final bg0 onTap;
   public final bg0 onRelease;

   public TouchStickTapInvoker(Function1 shape, bg0 onTap, bg0 onRelease) {
      this.shape = shape;
      this.onTap = onTap;
      this.onRelease = onRelease;
   }

   @Override
   public final Object invoke(Object argument) {
      Function1 shape = this.shape;
      bg0 onTap = this.onTap;
      bg0 onRelease = this.onRelease;
      mi0 offset = (mi0)argument;
      return GameTouchControlsKt$TouchStickControl$2$1.b(shape, onTap, onRelease, offset);
   }
}
