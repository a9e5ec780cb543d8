package org.tortara.sonsofsparta.ui

/**
 * Progresso da importação.
 *
 * @param copiedBytes bytes já copiados.
 * @param files contagem de arquivos.
 */
data class ImportProgress(val copiedBytes: Long, val files: Int)
