// Stand-in for Arrangement.SpacedAligned (Jetpack Compose foundation-layout), whose constructor is private: the
// arrangement of Arrangement.spacedBy(space).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
class SpacedArrangement(space: Float, alignment: AlignmentFunction) :
  Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
