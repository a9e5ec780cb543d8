package org.tortara.sonsofsparta.ui

import org.tortara.sonsofsparta.Trophy

// Chave do item pelo índice na lista.
internal class KeyByIndex(
  private val key: (Trophy) -> Any,
  private val items: List<Trophy>,
) : (Int) -> Any {
  /**
   * Turns a list index into the caller's key for that trophy. An index outside items throws.
   */
  override fun invoke(i: Int): Any = key(items[i])
}
