/*
 * Wraps a stick tap callback with its center and radius states, and passes each tapped
 * PointerOffset to onTap.
 */
package org.tortara.sonsofsparta.overlay;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import unnamed.PointerOffset;

public final class TouchStickTapInvoker implements Function1 {
   public final Function1 onClick;
   public final MutableState center;
   public final MutableState radius;

   public TouchStickTapInvoker(Function1 onClick, MutableState center, MutableState radius) {
      this.onClick = onClick;
      this.center = center;
      this.radius = radius;
   }

   @Override
   public final Object invoke(Object argument) {
      // The argument must be a PointerOffset, or the cast throws ClassCastException before onTap
      // runs.
      PointerOffset offset = (PointerOffset)argument;
      return GameTouchControlsKt$TouchStickControl$2$1.onTap(this.onClick, this.center, this.radius, offset);
   }
}
