package org.tortara.sonsofsparta.overlay;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.PointerOffset;

/**
 * Two-argument callback that forwards the stick's settings with a PointerInputChange and a PointerOffset.
 */
public final class TouchStickDragInvoker implements Function2 {
   public final boolean enabled;
   public final Function1 onAxes;
   public final MutableState held;
   public final MutableState knob;
   public final MutableState radius;

   public TouchStickDragInvoker(boolean enabled, Function1 onAxes, MutableState held, MutableState knob, MutableState radius) {
      this.enabled = enabled;
      this.onAxes = onAxes;
      this.held = held;
      this.knob = knob;
      this.radius = radius;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The first argument must be a PointerInputChange and the second a PointerOffset, or the casts throw
      // ClassCastException.
      PointerInputChange change = (PointerInputChange)first;
      PointerOffset offset = (PointerOffset)second;
      return GameTouchControlsKt$TouchStickControl$1$1.onDrag(this.enabled, this.onAxes, this.held, this.knob, this.radius, change, offset);
   }
}
