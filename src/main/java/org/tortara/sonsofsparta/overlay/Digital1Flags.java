/*
 * Names single-bit masks for the first digital button word of the pad state, so each button is
 * tested by ANDing its bit.
 */
package org.tortara.sonsofsparta.overlay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Digital1Flags {
   None(0),
   CELL_PAD_CTRL_SELECT(1),
   CELL_PAD_CTRL_L3(2),
   CELL_PAD_CTRL_R3(4),
   CELL_PAD_CTRL_START(8),
   CELL_PAD_CTRL_UP(16),
   CELL_PAD_CTRL_RIGHT(32),
   CELL_PAD_CTRL_DOWN(64),
   CELL_PAD_CTRL_LEFT(128),
   CELL_PAD_CTRL_PS(256);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   /**
    * Mask for this button; the values are distinct powers of two, and None's zero matches no
    * input.
    */
   private final int bit;

   private Digital1Flags(int bit) {
      this.bit = bit;
   }

   public final int getBit() {
      return this.bit;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
