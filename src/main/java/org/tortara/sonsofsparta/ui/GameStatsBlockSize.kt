package org.tortara.sonsofsparta.ui

import org.tortara.sonsofsparta.GameSize.INSTANCE as GameSize

// Tamanho do jogo no caminho informado.
internal fun gameSizeOf(gamePath: String): Long = GameSize.of(gamePath)
