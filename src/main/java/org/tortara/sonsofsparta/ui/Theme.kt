/*
 * Exposes the palette's packed colour values as Compose colours and maps them onto the roles of a
 * dark Material colour scheme. GameTheme wraps its content in that scheme, so Material components
 * pick these colours by role.
 */
package org.tortara.sonsofsparta.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Palette colours as Compose colours (Palette keeps them packed).
val Palette.background get() = Color(background_0d7_KjU.toULong())
/**
 * toULong keeps the same 64 bits and only reinterprets them as unsigned, which is the packed form
 * that the Color constructor reads.
 */
val Palette.card get() = Color(card_0d7_KjU.toULong())
val Palette.cardHigh get() = Color(cardHigh_0d7_KjU.toULong())
val Palette.outline get() = Color(outline_0d7_KjU.toULong())
val Palette.cream get() = Color(cream_0d7_KjU.toULong())
val Palette.onCream get() = Color(onCream_0d7_KjU.toULong())
val Palette.text get() = Color(text_0d7_KjU.toULong())
val Palette.textDim get() = Color(textDim_0d7_KjU.toULong())
val Palette.ready get() = Color(ready_0d7_KjU.toULong())
val Palette.error get() = Color(error_0d7_KjU.toULong())

/** The app's dark Material theme, coloured from [Palette]; it paints no background of its own. */
@Composable
fun GameTheme(content: @Composable () -> Unit) {
  val p = Palette.INSTANCE
  // Roles left out keep the defaults of darkColorScheme. surfaceContainerHigh reuses the card
  // colour, the same as surface.
  MaterialTheme(
    colorScheme = darkColorScheme(
      primary = p.cream,
      onPrimary = p.onCream,
      secondaryContainer = p.cardHigh,
      onSecondaryContainer = p.text,
      background = p.background,
      onBackground = p.text,
      surface = p.card,
      onSurface = p.text,
      surfaceVariant = p.cardHigh,
      onSurfaceVariant = p.textDim,
      surfaceContainerHigh = p.card,
      outline = p.outline,
      error = p.error,
    ),
    content = content,
  )
}
