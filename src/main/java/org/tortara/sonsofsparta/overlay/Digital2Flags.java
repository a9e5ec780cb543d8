/*
 * Names the pad buttons whose bits fill the second digital word of the touch pad's State. Each
 * constant holds one distinct power-of-two bit and None holds 0, so several buttons combine with
 * OR.
 */
package org.tortara.sonsofsparta.overlay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Digital2Flags {
   None(0),
   CELL_PAD_CTRL_L2(1),
   CELL_PAD_CTRL_R2(2),
   CELL_PAD_CTRL_L1(4),
   CELL_PAD_CTRL_R1(8),
   CELL_PAD_CTRL_TRIANGLE(16),
   CELL_PAD_CTRL_CIRCLE(32),
   CELL_PAD_CTRL_CROSS(64),
   CELL_PAD_CTRL_SQUARE(128);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int bit;

   private Digital2Flags(int bit) {
      this.bit = bit;
   }

   public final int getBit() {
      return this.bit;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
