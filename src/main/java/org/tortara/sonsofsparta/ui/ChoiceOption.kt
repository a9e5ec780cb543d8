/*
 * An option's label, with an optional detail that defaults to null.
 */
package org.tortara.sonsofsparta.ui

data class ChoiceOption(
    val label: String,
    val detail: String? = null,
)
