package org.tortara.sonsofsparta

import java.io.File

/** One trophy of the game; [grade] is the ttype letter (P, G, S or B), [icon] null when missing. */
data class Trophy(
    val id: String,
    val name: String,
    val detail: String,
    val grade: String,
    val hidden: Boolean,
    val unlocked: Boolean,
    val icon: File?,
)
