package org.tortara.sonsofsparta.ui

// Chave padrão dos itens: nenhuma.
internal val TrophiesDialogNoKey: (Any?) -> Any? = { null }
