package org.tortara.sonsofsparta.ui

import java.util.Comparator

import org.tortara.sonsofsparta.Trophy

/**
 * Unlocked trophies sort before locked ones, since true ranks above false in descending order.
 */
internal val UnlockedDescending: Comparator<Trophy> =
  compareByDescending { it.unlocked }
