package org.tortara.sonsofsparta.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.tortara.sonsofsparta.R

/** The screens' backdrop art, dimmed under the content. */
@Composable
fun Backdrop() {
  Box(Modifier.fillMaxSize()) {
    Image(
      painterResource(R.drawable.backdrop), null, Modifier.fillMaxSize(),
      contentScale = ContentScale.Crop,
    )
    Box(Modifier.fillMaxSize().background(Palette.INSTANCE.background.copy(alpha = 0.6f)))
  }
}

/** A coloured dot and a short status text in the same colour. */
@JvmName("StatusLabel_RPmYEkk")
@Composable
fun StatusLabel(text: String, color: Color) {
  Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    Box(Modifier.size(10.dp).background(color, CircleShape))
    Text(text, color = color, style = MaterialTheme.typography.labelLarge, modifier = Modifier.padding(vertical = 2.dp))
  }
}

/**
 * The import screen with the activity's names: the first button copies the game in (`onPickCopy`), the second
 * uses its folder in place (`onPickFolder`). The body is ImportScreenKt's.
 */
@Composable
fun ImportScreen(progress: ImportProgress?, error: String?, onPickCopy: () -> Unit, onPickFolder: () -> Unit) {
  ImportScreenKt.ImportScreen(progress, error, onPickCopy, onPickFolder, currentComposer, 0)
}
