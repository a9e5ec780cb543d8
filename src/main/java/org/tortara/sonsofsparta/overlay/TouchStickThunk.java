package org.tortara.sonsofsparta.overlay;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback carrying the stick's settings. Unlike TouchStickControlInvoker, it holds
 * no center.
 */
public final class TouchStickThunk implements Function0 {
   // Selects which GameTouchControlsKt$TouchStickControl$1$1 function is invoked.
   public final byte $mode;
   public final boolean enabled;
   public final Function1 onAxes;
   public final Function1 onClick;
   public final MutableState held;
   public final MutableState knob;
   public final MutableState radius;
   public final MutableState clicking;
   public final MutableState lastEnd;

   public TouchStickThunk(boolean enabled, Function1 onAxes, Function1 onClick, MutableState held, MutableState knob, MutableState radius, MutableState clicking, MutableState lastEnd, byte mode) {
      this.$mode = mode;
      this.enabled = enabled;
      this.onAxes = onAxes;
      this.onClick = onClick;
      this.held = held;
      this.knob = knob;
      this.radius = radius;
      this.clicking = clicking;
      this.lastEnd = lastEnd;
   }

   @Override
   public final Object invoke() {
      // Only mode 0 calls onDragEnd, and every other mode calls onDragCancel. Both branches pass the same eight
      // fields in the same order, so a new field must be added to both.
      switch (this.$mode) {
         case 0:
            return GameTouchControlsKt$TouchStickControl$1$1.onDragEnd(this.enabled, this.onAxes, this.onClick, this.held, this.knob, this.radius, this.clicking, this.lastEnd);
         default:
            return GameTouchControlsKt$TouchStickControl$1$1.onDragCancel(this.enabled, this.onAxes, this.onClick, this.held, this.knob, this.radius, this.clicking, this.lastEnd);
      }
   }
}
