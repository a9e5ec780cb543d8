/*
 * Builds, from a trophy list, the row content for each index of a lazy list: an icon box, a column
 * with name and info, and a check mark when the trophy is unlocked. A hidden trophy that is still
 * locked shows a generic icon, a placeholder name and no detail.
 */
package org.tortara.sonsofsparta.ui

import android.graphics.BitmapFactory

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import org.tortara.sonsofsparta.Trophies
import org.tortara.sonsofsparta.ui.Palette.INSTANCE as Palette
import org.tortara.sonsofsparta.Trophy

/** Linha de um troféu na lista do diálogo: ícone e nome dependem de `unlocked` e `hidden`. */
internal fun TrophyItemContent(items: List<Trophy>): @Composable LazyItemScope.(index: Int) -> Unit =
  { index ->
    val trophy = items[index]
    Row(
      modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Decodes the icon file again only when the icon value changes; a null file or a failed
      // decode leaves icon null.
      val icon = remember(trophy.icon) {
        trophy.icon?.let { BitmapFactory.decodeFile(it.absolutePath)?.asImageBitmap() }
      }
      Box(
        modifier = Modifier.size(44.dp).clip(MaterialTheme.shapes.small),
        contentAlignment = Alignment.Center,
      ) {
        // The real image shows only when it decoded and the trophy is unlocked or not hidden, so a
        // hidden, locked trophy falls back to the generic icon.
        if (icon != null && (trophy.unlocked || !trophy.hidden)) {
          Image(
            bitmap = icon,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
          )
        } else {
          Icon(Icons.Outlined.EmojiEvents, null, tint = Palette.textDim)
        }
      }
      Spacer(Modifier.width(12.dp))
      // Weight 1 gives the text the width left between the icon box and the check mark.
      Column(modifier = Modifier.weight(1f)) {
        // A trophy stays secret only while locked, so once unlocked a hidden trophy shows its real
        // name and detail.
        val hidden = trophy.hidden && !trophy.unlocked
        val name = when {
          hidden -> "Troféu oculto"
          // A blank name falls back to the id, so id 7 gives "Troféu 7".
          trophy.name.isBlank() -> "Troféu ${trophy.id}"
          else -> trophy.name
        }
        Text(name, style = MaterialTheme.typography.titleSmall,
          color = if (trophy.unlocked) MaterialTheme.colorScheme.onSurface
          else MaterialTheme.colorScheme.onSurfaceVariant)
        // Joins the grade name and the detail with a middle dot and drops null entries, so the
        // detail is left out when it is secret or blank.
        val info = listOf(
          Trophies.gradeName(trophy.grade),
          if (hidden || trophy.detail.isBlank()) null else trophy.detail,
        ).filterNotNull().joinToString(" · ")
        if (info.isNotEmpty()) {
          Text(info, style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
      }
      // The check mark appears only for unlocked trophies and carries a content description.
      if (trophy.unlocked) {
        Icon(Icons.Outlined.CheckCircle, "Desbloqueado",
          tint = MaterialTheme.colorScheme.primary)
      }
    }
  }
