package org.tortara.sonsofsparta.overlay;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import unnamed.PointerOffset;

/**
 * Captures the stick's callbacks and states, and passes them on together with the offset argument.
 */
public final class TouchStickControlInvoker implements Function1 {
   public final Function1 onClick;
   public final MutableState held;
   public final MutableState knob;
   public final MutableState radius;
   public final boolean enabled;
   public final Function1 onAxes;
   public final MutableState clicking;
   public final MutableState lastEnd;
   public final MutableState center;

   public TouchStickControlInvoker(Function1 onClick, MutableState held, MutableState knob, MutableState radius, boolean enabled, Function1 onAxes, MutableState clicking, MutableState lastEnd, MutableState center) {
      this.onClick = onClick;
      this.held = held;
      this.knob = knob;
      this.radius = radius;
      this.enabled = enabled;
      this.onAxes = onAxes;
      this.clicking = clicking;
      this.lastEnd = lastEnd;
      this.center = center;
   }

   @Override
   public final Object invoke(Object argument) {
      // A non-PointerOffset argument throws ClassCastException. Of the stick invokers, only this one passes
      // center.
      PointerOffset offset = (PointerOffset)argument;
      return GameTouchControlsKt$TouchStickControl$1$1.onDragStart(this.onClick, this.held, this.knob, this.radius, this.enabled, this.onAxes, this.clicking, this.lastEnd, this.center, offset);
   }
}
