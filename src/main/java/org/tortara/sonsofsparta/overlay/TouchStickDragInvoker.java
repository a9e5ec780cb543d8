package org.tortara.sonsofsparta.overlay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.bg0;
import unnamed.mi0;
import unnamed.po0;

/**
 * Two-argument callback that forwards the stick's settings with a po0 and an mi0.
 */
public final class TouchStickDragInvoker implements Function2 {
   public final boolean enabled;
   public final Function1 shape;
   public final bg0 onPress;
   public final bg0 onMove;
   public final bg0 onRelease;

   public TouchStickDragInvoker(boolean enabled, Function1 shape, bg0 onPress, bg0 onMove, bg0 onRelease) {
      this.enabled = enabled;
      this.shape = shape;
      this.onPress = onPress;
      this.onMove = onMove;
      this.onRelease = onRelease;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      boolean enabled = this.enabled;
      Function1 shape = this.shape;
      bg0 onPress = this.onPress;
      bg0 onMove = this.onMove;
      bg0 onRelease = this.onRelease;
      // The first argument must be a po0 and the second an mi0, or the casts throw
      // ClassCastException.
      po0 change = (po0)first;
      mi0 offset = (mi0)second;
      return GameTouchControlsKt$TouchStickControl$1$1.c(enabled, shape, onPress, onMove, onRelease, change, offset);
   }
}
