/*
 * Draws the touch gamepad over the game and turns touches into pad input. One State lives for the
 * session, and every button press or release and every stick move edits it in place and sends it
 * whole through PadInput. Buttons set or clear one bit of State.digital, sticks write 0..255 axes
 * from the knob's -1..1 offset, and stick clicks reuse the L3 and R3 entries. The shared
 * controlsHidden flag, flipped by the eye, hides the rest and is also read by the game activity.
 */
package org.tortara.sonsofsparta.overlay

import android.graphics.PointF
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import org.tortara.sonsofsparta.R
import org.tortara.sonsofsparta.data.ControlPrefs
import org.tortara.sonsofsparta.ui.Palette
import unnamed.PointerOffset

/** Whether the eye toggle hid the controls; the game activity then gives the touch pad the whole screen. */
val controlsHidden = mutableStateOf(false)

/**
 * Key for each button's remembered composable lambda; every button shares it inside
 * key(spec.drawable), and the eye takes the next value.
 */
private const val CONTROL_KEY = 1_202_811_541

/** Every control but the sticks and the eye, with the pad bit each holds. */
internal val CONTROLS = listOf(
  TouchControlSpec(TouchControlType.SHOULDER, R.drawable.l2, "L2", 0.08f, 0.10f, 1, Digital2Flags.CELL_PAD_CTRL_L2.bit),
  TouchControlSpec(TouchControlType.SHOULDER, R.drawable.l1, "L1", 0.08f, 0.25f, 1, Digital2Flags.CELL_PAD_CTRL_L1.bit),
  TouchControlSpec(TouchControlType.SHOULDER, R.drawable.r2, "R2", 0.92f, 0.10f, 1, Digital2Flags.CELL_PAD_CTRL_R2.bit),
  TouchControlSpec(TouchControlType.SHOULDER, R.drawable.r1, "R1", 0.92f, 0.25f, 1, Digital2Flags.CELL_PAD_CTRL_R1.bit),
  TouchControlSpec(TouchControlType.DPAD, R.drawable.dpad_top, "Cima", 0.13f, 0.40f, 0, Digital1Flags.CELL_PAD_CTRL_UP.bit),
  TouchControlSpec(TouchControlType.DPAD, R.drawable.dpad_bottom, "Baixo", 0.13f, 0.60f, 0, Digital1Flags.CELL_PAD_CTRL_DOWN.bit),
  TouchControlSpec(TouchControlType.DPAD, R.drawable.dpad_left, "Esquerda", 0.07f, 0.50f, 0, Digital1Flags.CELL_PAD_CTRL_LEFT.bit),
  TouchControlSpec(TouchControlType.DPAD, R.drawable.dpad_right, "Direita", 0.19f, 0.50f, 0, Digital1Flags.CELL_PAD_CTRL_RIGHT.bit),
  TouchControlSpec(TouchControlType.FACE, R.drawable.triangle, "Triângulo", 0.87f, 0.38f, 1, Digital2Flags.CELL_PAD_CTRL_TRIANGLE.bit),
  TouchControlSpec(TouchControlType.FACE, R.drawable.circle, "Círculo", 0.94f, 0.50f, 1, Digital2Flags.CELL_PAD_CTRL_CIRCLE.bit),
  TouchControlSpec(TouchControlType.FACE, R.drawable.cross, "Cruz", 0.87f, 0.62f, 1, Digital2Flags.CELL_PAD_CTRL_CROSS.bit),
  TouchControlSpec(TouchControlType.FACE, R.drawable.square, "Quadrado", 0.80f, 0.50f, 1, Digital2Flags.CELL_PAD_CTRL_SQUARE.bit),
  TouchControlSpec(TouchControlType.SYSTEM, R.drawable.select, "Select", 0.40f, 0.08f, 0, Digital1Flags.CELL_PAD_CTRL_SELECT.bit),
  TouchControlSpec(TouchControlType.SYSTEM, R.drawable.start, "Start", 0.60f, 0.08f, 0, Digital1Flags.CELL_PAD_CTRL_START.bit),
  TouchControlSpec(TouchControlType.SYSTEM, R.drawable.ps, "PS", 0.50f, 0.92f, 0, Digital1Flags.CELL_PAD_CTRL_PS.bit),
  TouchControlSpec(TouchControlType.STICK, R.drawable.l3, "L3", 0.30f, 0.92f, 0, Digital1Flags.CELL_PAD_CTRL_L3.bit),
  TouchControlSpec(TouchControlType.STICK, R.drawable.r3, "R3", 0.70f, 0.92f, 0, Digital1Flags.CELL_PAD_CTRL_R3.bit),
)

/**
 * Sits between Select and Start on the top row and has no pad bit; being left out of CONTROLS
 * keeps it out of the button loop and the L3/R3 lookups.
 */
private val EYE = TouchControlSpec(TouchControlType.AUX, R.drawable.ic_eye, "Controles", 0.50f, 0.08f)

/** Width and height, in dp before scaling, of each kind of control. */
private fun sizeOf(type: TouchControlType) = when (type) {
  // Multiplied by scale before use: at scale 1.5 a shoulder button is 114 by 66 dp.
  TouchControlType.SHOULDER -> 76 to 44
  TouchControlType.DPAD -> 50 to 50
  TouchControlType.FACE -> 58 to 58
  TouchControlType.SYSTEM -> 60 to 30
  TouchControlType.STICK -> 44 to 44
  TouchControlType.AUX -> 40 to 40
}

/**
 * The touch gamepad over the game: every button, the d-pad, shoulders and triggers, system buttons, both sticks
 * and the eye that hides the rest. Each press, release and stick move changes one [State], sent with
 * [PadInput.send]; pressed controls are tinted, all drawn at the opacity [ControlPrefs] holds.
 */
@Composable
fun GameTouchControls(modifier: Modifier = Modifier) {
  val context = LocalContext.current
  // Read only when the controls enter composition, so an opacity changed in settings shows the
  // next time they are built.
  val opacity = remember { ControlPrefs.getVirtualButtonOpacity(context) }
  // hold and stick both edit this one State and resend it, so a send never drops a control held
  // elsewhere.
  val pad = remember { State() }
  // Keyed by drawable id, which differs for every CONTROLS entry; being a state map, a press or
  // release recomposes the overlay with the tint on or off.
  val pressed = remember { mutableStateMapOf<Int, Boolean>() }
  val hidden = controlsHidden.value
  // The opacity rides in this packed colour; ControlImage and the sticks unpack only its alpha.
  val color = Color.White.copy(alpha = opacity).value.toLong()
  val tint = ControlColorFilterKt.controlColorFilter_8_81llA(Palette.INSTANCE.cream_0d7_KjU)

  fun hold(spec: TouchControlSpec, down: Boolean) {
    pressed[spec.drawable] = down
    val word = pad.digital[spec.word]
    // Sets the bit on press and clears it on release, other bits kept: pressing Cross (64) then
    // Circle (32) gives word 1 the value 96, and releasing Cross leaves 32.
    pad.digital[spec.word] = if (down) word or spec.bit else word and spec.bit.inv()
    PadInput.INSTANCE.send(pad)
  }

  fun stick(left: Boolean, axes: PointF) {
    // Maps -1..1 onto 0..255 around 128: -1 gives 1, 0 gives 128, 1 gives 255; the clamp keeps any
    // value past ±1 in range.
    val x = (128 + axes.x * 127).roundToInt().coerceIn(0, 255)
    val y = (128 + axes.y * 127).roundToInt().coerceIn(0, 255)
    if (left) { pad.leftStickX = x; pad.leftStickY = y } else { pad.rightStickX = x; pad.rightStickY = y }
    PadInput.INSTANCE.send(pad)
  }

  BoxWithConstraints(modifier.fillMaxSize()) {
    val width = constraints.maxWidth
    val height = constraints.maxHeight
    // Height against a 360 dp reference, held in 0.75..1.5: a 540 dp tall overlay gives 1.5, a 240
    // dp one clamps to 0.75.
    val scale = (maxHeight / 360.dp).coerceIn(0.75f, 1.5f)
    // key(spec.drawable) ties each button's remembered lambda and state to that button rather than
    // to its place in the loop.
    for (spec in CONTROLS) key(spec.drawable) {
      val onPress = { down: Boolean -> hold(spec, down) }
      val filter = if (pressed[spec.drawable] == true) tint else null
      val control = TouchControlInvoker(spec, scale, !hidden, color, !hidden, onPress, filter, spec.label, width, height, 0)
      rememberComposableLambda(CONTROL_KEY, true, control).invoke(currentComposer, 0)
    }
    // The sticks leave composition while hidden, so their remembered knob, click and double-tap
    // state start over when shown again.
    if (!hidden) {
      // Stick clicks go through hold with the L3 or R3 entry, so they set the same bit and tint
      // key as those buttons.
      TouchStickControl(0.30f, 0.68f, R.drawable.left_stick_background, R.drawable.left_stick, scale, color, tint, width, height,
        { stick(true, it) }, { hold(CONTROLS.first { s -> s.drawable == R.drawable.l3 }, it) })
      TouchStickControl(0.70f, 0.68f, R.drawable.right_stick_background, R.drawable.right_stick, scale, color, tint, width, height,
        { stick(false, it) }, { hold(CONTROLS.first { s -> s.drawable == R.drawable.r3 }, it) })
    }
    // Enabled stays true while hidden, so the eye still takes the tap that shows the controls
    // again; its label names the next action.
    val eye = TouchControlInvoker(
      EYE, scale, true, color, !hidden, { _: Unit -> controlsHidden.value = !controlsHidden.value }, null,
      if (hidden) "Mostrar controles" else "Ocultar controles", width, height, 1,
    )
    rememberComposableLambda(CONTROL_KEY + 1, true, eye).invoke(currentComposer, 0)
  }
}

/** A button held down while touched; [onPress] hears each press (true) and release (false). */
@Composable
internal fun HoldControl(
  spec: TouchControlSpec, scale: Float, enabled: Boolean, color: Long, visible: Boolean, onPress: (Boolean) -> Unit, filter: ColorFilter?,
  label: String, width: Int, height: Int,
): Any {
  // Hidden buttons draw nothing and get no pointer handler, so they cannot be pressed.
  if (visible) {
    ControlImage(spec, spec.drawable, scale, color, filter, label, width, height,
      Modifier.pointerInput(spec, enabled) {
        if (enabled) awaitEachGesture {
          // Each gesture reports one press and then one release, also on cancellation since
          // waitForUpOrCancellation returns either way; awaitEachGesture waits for all pointers to
          // lift before the next press.
          awaitFirstDown()
          onPress.invoke(true)
          waitForUpOrCancellation()
          onPress.invoke(false)
        }
      })
  }
  return Unit
}

/** The eye: shows whether the other controls are [visible] and switches them with a tap. */
@Composable
internal fun EyeControl(
  spec: TouchControlSpec, scale: Float, enabled: Boolean, color: Long, visible: Boolean, onToggle: (Unit) -> Unit, filter: ColorFilter?,
  label: String, width: Int, height: Int,
): Any {
  // The art shows the open eye while the controls are visible and the closed one while hidden.
  ControlImage(spec, if (visible) R.drawable.ic_eye else R.drawable.ic_eye_off, scale, color, filter, label, width, height,
    Modifier.pointerInput(enabled) { if (enabled) detectTapGestures { onToggle.invoke(Unit) } })
  return Unit
}

/**
 * Draws one control's art centred at its fractional position and sized by its kind times scale;
 * the caller's input modifier comes after size, so it covers just the image.
 */
@Composable
private fun ControlImage(
  spec: TouchControlSpec, drawable: Int, scale: Float, color: Long, filter: ColorFilter?, label: String, width: Int, height: Int,
  input: Modifier,
) {
  val (w, h) = sizeOf(spec.type)
  Image(
    painterResource(drawable), label,
    Modifier.offset { centreAt(spec.x * width, spec.y * height, w * scale, h * scale) }.size((w * scale).dp, (h * scale).dp).then(input),
    alpha = Color(color.toULong()).alpha,
    colorFilter = filter,
  )
}

/**
 * Centres are in pixels but sizes in dp, so half of each size is converted before subtracting: a
 * 40 dp control at density 2 centred at 100 px starts at 60 px.
 */
private fun Density.centreAt(x: Float, y: Float, widthDp: Float, heightDp: Float) =
  IntOffset((x - widthDp.dp.toPx() / 2).roundToInt(), (y - heightDp.dp.toPx() / 2).roundToInt())

/**
 * A stick: its base, and the knob dragged within the radius. [onAxes] hears its position, -1..1 on each axis;
 * [onClick] its button, clicked by a tap on the knob or held by a drag started right after the last one.
 */
@Composable
private fun TouchStickControl(
  x: Float, y: Float, base: Int, knobArt: Int, scale: Float, color: Long, tint: ColorFilter, width: Int, height: Int,
  onAxes: (PointF) -> Unit, onClick: (Boolean) -> Unit,
) {
  val held = remember { mutableStateOf(false) }
  val knob = remember { mutableStateOf(PointF()) }
  val radius = remember { mutableStateOf(0f) }
  val clicking = remember { mutableStateOf(false) }
  val lastEnd = remember { mutableStateOf(0L) }
  val center = remember { mutableStateOf(PointF()) }
  // The gesture bodies are built once and share these states, which is how start, drag, end and
  // tap all see one knob, radius, centre and last lift time.
  val start = remember { TouchStickControlInvoker(onClick, held, knob, radius, true, onAxes, clicking, lastEnd, center) }
  val drag = remember { TouchStickDragInvoker(true, onAxes, held, knob, radius) }
  val end = remember { TouchStickThunk(true, onAxes, onClick, held, knob, radius, clicking, lastEnd, 0) }
  val cancel = remember { TouchStickThunk(true, onAxes, onClick, held, knob, radius, clicking, lastEnd, 1) }
  val tap = remember { TouchStickTapInvoker(onClick, center, radius) }
  val alpha = Color(color.toULong()).alpha
  Box(
    Modifier.offset { centreAt(x * width, y * height, 120 * scale, 120 * scale) }.size((120 * scale).dp)
      .onSizeChanged {
        // Centre and radius are in pixels of the laid-out box, matching pointer offsets: a 240 px
        // box gives centre (120, 120) and knob travel of 72 px.
        center.value = PointF(it.width / 2f, it.height / 2f)
        radius.value = it.width * 0.3f
      }
      .pointerInput(Unit) {
        // The drag body moves the knob; the tap body clicks only when the tap lands within the
        // radius of the centre.
        detectDragGestures(
          onDragStart = { start.invoke(PointerOffset(it)) },
          onDragEnd = { end.invoke() },
          onDragCancel = { cancel.invoke() },
          onDrag = { change, amount -> drag.invoke(change, PointerOffset(amount)) },
        )
      }
      .pointerInput(Unit) { detectTapGestures(onTap = { tap.invoke(PointerOffset(it)) }) },
  ) {
    Image(painterResource(base), null, Modifier.fillMaxSize(), alpha = alpha)
    val at = knob.value
    Image(
      painterResource(knobArt), null,
      Modifier.align(Alignment.Center).offset { IntOffset(at.x.roundToInt(), at.y.roundToInt()) }.size((56 * scale).dp),
      alpha = alpha, colorFilter = if (held.value) tint else null,
    )
  }
}
