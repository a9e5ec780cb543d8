// Own Kotlin helpers of the stubs/unnamed adapter layer (no library name): Jetpack Compose calls whose JVM names are
// mangled (Dp and Color are value classes), with plain Float/Long parameters so that the Java adapters can call them.
@file:JvmName("Shims")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun height(modifier: Modifier, dp: Float) = modifier.height(dp.dp)

fun width(modifier: Modifier, dp: Float) = modifier.width(dp.dp)

fun widthIn(modifier: Modifier, max: Float) = modifier.widthIn(max = max.dp)

fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float) =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun clickable(modifier: Modifier, onClick: () -> Any?) = modifier.clickable { onClick() }

fun shadow(modifier: Modifier, elevation: Float, shape: Shape) = modifier.shadow(elevation.dp, shape)

fun rounded(radius: Float) = RoundedCornerShape(radius.dp)

fun withAlpha(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun offsetX(offset: Any) = (offset as Offset).x

fun offsetY(offset: Any) = (offset as Offset).y
