package org.tortara.sonsofsparta.ui

// Chave padrão dos itens: nenhuma.
private val TrophiesDialogNoKey: (Any?) -> Any? = { null }
