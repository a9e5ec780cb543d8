/*
 * Translates a pad State snapshot into GamePadBridge calls, one for each button or axis. send
 * reads the two digital words and four stick bytes from the State, tests each button bit with has,
 * and writes the result to a bridge button index. L2 and R2 are digital bits but are sent as axes
 * 4 and 5 at one extreme or the other. The sticks go through axis to become signed 16-bit values
 * on axes 0 to 3.
 */
package org.tortara.sonsofsparta.overlay;

import kotlin.ranges.RangesKt;

import org.tortara.sonsofsparta.GamePadBridge;

public final class PadInput {
   public static final int $stable = 0;
   public static final PadInput INSTANCE = new PadInput();

   private PadInput() {
   }

   /**
    * True when any bit of mask is set in flags, so a multi-bit mask would match on a single bit.
    */
   private final boolean has(int flags, int mask) {
      return (flags & mask) != 0;
   }

   // Maps an unsigned stick byte centred at 128 to a signed 16-bit axis value.
   private final int axis(int value) {
      // Example: 255 gives 127/127*32767 = 32767, 128 gives 0, and 0 gives about -33025, which the
      // clamp below raises to -32768.
      int scaled = (int)((value - 128) / 127.0F * 32767.0F);
      return RangesKt.coerceIn(scaled, -32768, 32767);
   }

   public final void send(State state) {
      // Throws NullPointerException for a null state before any bridge call is made.
      state.getClass();
      // getDigital must return at least two entries; index 0 holds Digital1Flags bits and index 1
      // holds Digital2Flags bits.
      int digital1 = state.getDigital()[0];
      int digital2 = state.getDigital()[1];
      boolean upPressed = this.has(digital1, Digital1Flags.CELL_PAD_CTRL_UP.getBit());
      GamePadBridge bridge = GamePadBridge.INSTANCE;
      bridge.setButton(11, upPressed);
      bridge.setButton(12, this.has(digital1, Digital1Flags.CELL_PAD_CTRL_DOWN.getBit()));
      bridge.setButton(13, this.has(digital1, Digital1Flags.CELL_PAD_CTRL_LEFT.getBit()));
      bridge.setButton(14, this.has(digital1, Digital1Flags.CELL_PAD_CTRL_RIGHT.getBit()));
      bridge.setButton(4, this.has(digital1, Digital1Flags.CELL_PAD_CTRL_SELECT.getBit()));
      bridge.setButton(6, this.has(digital1, Digital1Flags.CELL_PAD_CTRL_START.getBit()));
      bridge.setButton(5, this.has(digital1, Digital1Flags.CELL_PAD_CTRL_PS.getBit()));
      bridge.setButton(7, this.has(digital1, Digital1Flags.CELL_PAD_CTRL_L3.getBit()));
      bridge.setButton(8, this.has(digital1, Digital1Flags.CELL_PAD_CTRL_R3.getBit()));
      bridge.setButton(3, this.has(digital2, Digital2Flags.CELL_PAD_CTRL_TRIANGLE.getBit()));
      bridge.setButton(1, this.has(digital2, Digital2Flags.CELL_PAD_CTRL_CIRCLE.getBit()));
      bridge.setButton(0, this.has(digital2, Digital2Flags.CELL_PAD_CTRL_CROSS.getBit()));
      bridge.setButton(2, this.has(digital2, Digital2Flags.CELL_PAD_CTRL_SQUARE.getBit()));
      bridge.setButton(9, this.has(digital2, Digital2Flags.CELL_PAD_CTRL_L1.getBit()));
      bridge.setButton(10, this.has(digital2, Digital2Flags.CELL_PAD_CTRL_R1.getBit()));
      // A pressed trigger sends full positive and a released one full negative, with no value in
      // between.
      bridge.setAxis(4, this.has(digital2, Digital2Flags.CELL_PAD_CTRL_L2.getBit()) ? 32767 : -32768);
      bridge.setAxis(5, this.has(digital2, Digital2Flags.CELL_PAD_CTRL_R2.getBit()) ? 32767 : -32768);
      bridge.setAxis(0, this.axis(state.getLeftStickX()));
      bridge.setAxis(1, this.axis(state.getLeftStickY()));
      bridge.setAxis(2, this.axis(state.getRightStickX()));
      bridge.setAxis(3, this.axis(state.getRightStickY()));
   }
}
