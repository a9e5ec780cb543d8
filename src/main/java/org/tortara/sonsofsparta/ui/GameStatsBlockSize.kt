package org.tortara.sonsofsparta.ui

import org.tortara.sonsofsparta.GameSize

// Tamanho do jogo no caminho informado.
private fun gameSizeOf(gamePath: String): Long = GameSize.of(gamePath)
