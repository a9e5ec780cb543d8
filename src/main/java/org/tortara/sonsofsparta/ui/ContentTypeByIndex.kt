/*
 * Maps a list index to the content type of the trophy at that position.
 */
package org.tortara.sonsofsparta.ui

import org.tortara.sonsofsparta.Trophy

internal class ContentTypeByIndex(
  private val contentType: (Trophy) -> Any?,
  private val items: List<Trophy>,
) : (Int) -> Any? {
  override fun invoke(i: Int): Any? = contentType(items[i])
}
