/*
 * Runs the game activity under Robolectric and checks what reaches the runtime by reading the file
 * passed as --log_copy, where lines such as "start …", "connected N", "touch …", "button …" and
 * "axis …" appear. start() launches the activity with fixed arguments, waits for the first line,
 * then pauses and resumes it once, and expect() polls the log for one line. The stick test calls
 * the gesture bodies through invoker objects built over the same MutableState values, so knob,
 * hold, click and last-lift state carry over from one call to the next.
 */
package org.tortara.sonsofsparta

import android.content.Intent
import android.graphics.PointF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.tortara.runtime.TouchPadView
import org.tortara.sonsofsparta.overlay.Digital1Flags
import org.tortara.sonsofsparta.overlay.Digital2Flags
import org.tortara.sonsofsparta.overlay.PadInput
import org.tortara.sonsofsparta.overlay.State
import org.tortara.sonsofsparta.overlay.TouchStickControlInvoker
import org.tortara.sonsofsparta.overlay.TouchStickDragInvoker
import org.tortara.sonsofsparta.overlay.TouchStickTapInvoker
import org.tortara.sonsofsparta.overlay.TouchStickThunk
import java.io.File
import java.util.concurrent.TimeUnit

import unnamed.PointerOffset

/** Play, the game activity, the runtime stand-in it starts, the touch pad and the touch gamepad. */
@RunWith(RobolectricTestRunner::class)
class GameTest {
  /**
   * A fresh folder per test keeps each run's log file separate.
   */
  @get:Rule val tmp = TemporaryFolder()
  private lateinit var log: File

  /**
   * log is set before the activity is built because lines() reads it and the arguments name it as
   * --log_copy; setup() runs the activity through resume, so the runtime thread is already
   * started.
   */
  private fun start(touchControls: Boolean): ActivityController<GodOfWarSonsOfSpartaGameActivity> {
    log = File(tmp.root, "log.txt")
    val intent = Intent(RuntimeEnvironment.getApplication(), GodOfWarSonsOfSpartaGameActivity::class.java)
      .putExtra(GodOfWarSonsOfSpartaGameActivity.ARGUMENTS, arrayOf("--work_dir", "/w", "--log_copy", log.path))
      .putExtra(GodOfWarSonsOfSpartaGameActivity.TOUCH_CONTROLS, touchControls)
    val controller = Robolectric.buildActivity(GodOfWarSonsOfSpartaGameActivity::class.java, intent).setup()
    Screen.waitFor { lines().isNotEmpty() }
    // Back in front, the game tells the runtime again whether the touch gamepad is there.
    return controller.pause().resume()
  }

  /**
   * A log not yet written reads as empty instead of throwing.
   */
  private fun lines() = if (log.exists()) log.readLines() else emptyList()

  /** Waits until the log holds [line]. */
  private fun expect(line: String) {
    // The wait may end without the line; the assert then fails with the whole log in its message.
    Screen.waitFor(2_000) { line in lines() }
    assertTrue("\"$line\" not in ${lines()}", line in lines())
  }

  @Test
  fun playStartsTheGameWithTheSettingsArguments() {
    // The launcher's Jogar button must start the game with exactly the arguments the settings
    // build for the work folder, and with touch controls on for fresh settings.
    val app = RuntimeEnvironment.getApplication()
    val settings = GodOfWarSonsOfSpartaSettings(app)
    settings.gamePath = tmp.newFolder("game").also { File(it, "eboot.bin").writeText("") }.path
    val home = Robolectric.buildActivity(GodOfWarSonsOfSpartaActivity::class.java).setup().get()
    Screen.click(home.window.decorView, "Jogar")
    val game = shadowOf(home).nextStartedActivity
    assertEquals(GodOfWarSonsOfSpartaGameActivity::class.java.name, game.component!!.className)
    val arguments = settings.launchArguments(GameData.INSTANCE.workFolder(app).absolutePath)
    assertArrayEquals(arguments, game.getStringArrayExtra(GodOfWarSonsOfSpartaGameActivity.ARGUMENTS))
    assertTrue(game.getBooleanExtra(GodOfWarSonsOfSpartaGameActivity.TOUCH_CONTROLS, false))
    // Started with EXTRA_PLAY, the launcher goes straight to the game.
    val intent = Intent(app, GodOfWarSonsOfSpartaActivity::class.java).putExtra(GodOfWarSonsOfSpartaActivity.EXTRA_PLAY, true)
    // Only create() runs here, so the started intent can be checked before any resume.
    val controller = Robolectric.buildActivity(GodOfWarSonsOfSpartaActivity::class.java, intent).create()
    val direct = controller.get()
    assertArrayEquals(arguments, shadowOf(direct).nextStartedActivity.getStringArrayExtra(GodOfWarSonsOfSpartaGameActivity.ARGUMENTS))
    // The resume that follows keeps the log capture running; the return from the game stops it (no logcat
    // tool here, so a sleeping process stands for the capture).
    val capture = ProcessBuilder("sleep", "60").start()
    // The private logcat field is set by reflection, so the process the activity holds is the
    // sleeping one.
    GodOfWarSonsOfSpartaActivity::class.java.getDeclaredField("logcat").apply { isAccessible = true }.set(direct, capture)
    controller.start().postCreate(null).resume().visible()
    Screen.idle(6_000)
    // waitFor with a timeout returns false while the process still runs, so the resume must leave
    // it alive.
    assertFalse(capture.waitFor(1, TimeUnit.SECONDS))
    controller.pause().stop().restart().resume()
    Screen.idle(6_000)
    // After coming back from the game, the process must have ended within 5 s.
    assertTrue(capture.waitFor(5, TimeUnit.SECONDS))
  }

  @Test
  fun startsTheRuntimeWithItsArgumentsAndCountsPlayTime() {
    val game = start(touchControls = false)
    // The first line echoes every launch argument in order.
    assertEquals("start --work_dir /w --log_copy ${log.path}", lines().first())
    // touchControls is false, and the resume in start() sends it again as 0.
    expect("connected 0")
    val before = PlayTime.INSTANCE.total(game.get())
    // The time between resume and pause counts.
    Screen.idle(90_000)
    game.pause()
    // Equality needs elapsedRealtime to have moved exactly 90 000 ms since the resume in start().
    assertEquals(before + 90_000, PlayTime.INSTANCE.total(game.get()))
  }

  @Test
  fun twoFingersOnTheTouchPadReachTheRuntime() {
    val game = start(touchControls = false).get()
    val pad = Screen.view(game.window.decorView, TouchPadView::class.java)
    // Without touch controls the pad has the whole screen.
    assertEquals(game.window.decorView.findViewById<View>(android.R.id.content).width, pad.width)
    val t = SystemClock.uptimeMillis()
    // Builds one event with a pointer per x, y pair; ids run 0, 1, … in pair order, all stamped at
    // t.
    fun event(action: Int, vararg xy: Float): MotionEvent {
      val ids = Array(xy.size / 2) { MotionEvent.PointerProperties().apply { id = it } }
      val coords = Array(xy.size / 2) { MotionEvent.PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1] } }
      return MotionEvent.obtain(t, t, action, ids.size, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }
    val w = pad.width.toFloat()
    val h = pad.height.toFloat()
    pad.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, w / 4, h / 2))
    // Pointer index 1 is shifted into the action, so the second finger goes down at the pad's far
    // corner (w, h).
    pad.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), w / 4, h / 2, w, h))
    pad.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), w / 4, h / 2, w, h))
    pad.dispatchTouchEvent(event(MotionEvent.ACTION_UP, w / 4, h / 2))
    // Positions arrive as fractions of the pad: (w/4, h/2) becomes 0.2500 0.5000, (w, h) becomes
    // 1.0000 1.0000, and each lift reports 0, 0.
    expect("touch 0 1 0.2500 0.5000")
    expect("touch 1 1 1.0000 1.0000")
    expect("touch 1 0 0.0000 0.0000")
    expect("touch 0 0 0.0000 0.0000")
  }

  @Test
  fun touchGamepadButtonsAndSticksReachTheRuntime() {
    val game = start(touchControls = true).get()
    val root = game.window.decorView
    expect("connected 1")
    Screen.press(root, "Cruz")
    // Cruz is sent as button 0, pressed then released.
    expect("button 0 1")
    expect("button 0 0")
    Screen.press(root, "Cima")
    expect("button 11 1")
    Screen.press(root, "R2")
    // R2 reaches the runtime as axis 5 at 1, not as a button.
    expect("axis 5 1.0000")
    // The left stick pushed far right reads fully right, and centres again on release.
    val overlay = Screen.roots(root).single().view
    // The drag starts at 30 % across and 68 % down, on the left stick, and moves a fifth of the
    // width right, past the stick's radius, so the knob is clamped and the axis reads exactly 1.
    Screen.drag(overlay, overlay.width * 0.30f, overlay.height * 0.68f, overlay.width * 0.2f, 0f)
    expect("axis 0 1.0000")
    // The last axis 0 line is 0 because the lift centres the knob.
    assertEquals("axis 0 0.0000", lines().last { it.startsWith("axis 0 ") })
    // The eye hides the controls and gives the touch pad the whole screen.
    val pad = Screen.view(root, TouchPadView::class.java)
    assertTrue(pad.width < root.width)
    Screen.press(root, "Ocultar controles")
    assertTrue(Screen.find(root, "Cruz") == null)
    assertEquals((pad.parent as View).width, pad.width)
    Screen.press(root, "Mostrar controles")
    assertTrue(pad.width < root.width)
  }

  @Test
  fun touchPadKeepsTwoSlotsClampsAndLaysItselfOut() {
    val activity = start(touchControls = false).get()
    val pad = TouchPadView(activity)
    pad.layout(0, 0, 100, 100)
    val t = SystemClock.uptimeMillis()
    // Sends one event of count pointers, all at (150, 50), with index shifted into the action.
    fun touch(action: Int, index: Int, count: Int) {
      val ids = Array(count) { MotionEvent.PointerProperties().apply { id = it } }
      val coords = Array(count) { MotionEvent.PointerCoords().apply { x = 150f; y = 50f } }
      pad.onTouchEvent(MotionEvent.obtain(t, t, action or (index shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), count, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }
    touch(MotionEvent.ACTION_DOWN, 0, 1)
    touch(MotionEvent.ACTION_POINTER_DOWN, 1, 2)
    // A third finger finds no slot and is never reported, not even its lift.
    touch(MotionEvent.ACTION_POINTER_DOWN, 2, 3)
    touch(MotionEvent.ACTION_POINTER_UP, 2, 3)
    // A finger past the edge reads 1.
    expect("touch 1 1 1.0000 0.5000")
    // Only slots 0 and 1 appear; x 150 on a 100-wide pad is clamped to 1 and y 50 of 100 gives
    // 0.5.
    assertEquals(listOf("touch 0 1 1.0000 0.5000", "touch 1 1 1.0000 0.5000"), lines().filter { it.startsWith("touch") })
    // Geometry: a centred part of the area, or all of it when hidden; a change lifts held fingers, no change does nothing.
    pad.layoutParams = FrameLayout.LayoutParams(0, 0)
    pad.place(1000, 500, false)
    expect("touch 1 0 0.0000 0.0000")
    val lp = pad.layoutParams as FrameLayout.LayoutParams
    // For 1000 × 500 the pad gets 440 × 330, left margin (1000 − 440) / 2 = 280 and top margin 60.
    assertEquals(listOf(280, 60, 440, 330), listOf(lp.leftMargin, lp.topMargin, lp.width, lp.height))
    touch(MotionEvent.ACTION_DOWN, 0, 1)
    // The same geometry again must not lift the finger just put down; the hidden switch after it
    // does.
    pad.place(1000, 500, false)
    pad.place(1000, 500, true)
    assertEquals(listOf(0, 0, 1000, 500), listOf(lp.leftMargin, lp.topMargin, lp.width, lp.height))
    // Lifted once by the new geometry; the gesture's own end then sends nothing more.
    touch(MotionEvent.ACTION_UP, 0, 1)
    // Two lifts of slot 0: one, together with slot 1, from the first place, and one from the
    // switch to hidden.
    assertEquals(2, lines().count { it == "touch 0 0 0.0000 0.0000" })
    pad.layoutParams = android.view.ViewGroup.LayoutParams(5, 5)
    pad.place(1000, 500, false)
    // With non-FrameLayout params place leaves the width at 5.
    assertEquals(5, pad.layoutParams.width)
  }

  @Test
  fun padStateReachesTheStandardGamepadOnceAndScaled() {
    start(touchControls = false)
    val state = State()
    // A first send of the all-released state, before any button changes.
    PadInput.INSTANCE.send(state)
    state.digital[0] = Digital1Flags.CELL_PAD_CTRL_START.bit or Digital1Flags.CELL_PAD_CTRL_LEFT.bit
    state.digital[1] = Digital2Flags.CELL_PAD_CTRL_SQUARE.bit or Digital2Flags.CELL_PAD_CTRL_L2.bit
    state.leftStickX = 0
    state.leftStickY = 255
    PadInput.INSTANCE.send(state)
    // The same state goes out twice, so the second send must add no lines.
    PadInput.INSTANCE.send(state)
    // START maps to button 6, LEFT to 13 and SQUARE to 2; the held L2 sends axis 4 as 1 and the
    // released R2 axis 5 as 0; stick value 0 reads −1, 255 reads 1 and the centre 128 reads 0.
    for (line in listOf("button 6 1", "button 13 1", "button 2 1", "axis 4 1.0000", "axis 5 0.0000", "axis 0 -1.0000", "axis 1 1.0000", "axis 2 0.0000")) expect(line)
    // An unchanged button is not sent again.
    assertEquals(1, lines().count { it == "button 6 1" })
    state.digital[0] = 0
    // Clearing word 0 releases START and LEFT.
    PadInput.INSTANCE.send(state)
    expect("button 6 0")
    // Unknown buttons are ignored; a trigger maps -32768..32767 onto 0..1, a stick onto -1..1.
    GamePadBridge.INSTANCE.setButton(15, true)
    GamePadBridge.INSTANCE.setAxis(GamePadBridge.AXIS_LEFT_TRIGGER, 0)
    GamePadBridge.INSTANCE.setAxis(GamePadBridge.AXIS_RIGHT_X, 16384)
    // 0 lies halfway in the trigger's range and 16384 halfway to the stick's maximum, so both
    // print 0.5000.
    expect("axis 4 0.5000")
    expect("axis 2 0.5000")
    assertTrue(lines().none { it.startsWith("button 15") })
  }

  @Test
  fun stickKnobStaysWithinItsRadiusAndCentresOnLift() {
    // These states are shared by the start, drag, lift and tap bodies, as inside the control.
    val held = mutableStateOf(false)
    val knob = mutableStateOf(PointF())
    val radius = mutableStateOf(10f)
    val clicking = mutableStateOf(false)
    val lastEnd = mutableStateOf(0L)
    val center = mutableStateOf(PointF(50f, 50f))
    val axes = mutableListOf<PointF>()
    val clicks = mutableListOf<Any?>()
    val onAxes = { it: Any? -> axes += it as PointF }
    val onClick = { it: Any? -> clicks += it }
    // lastEnd starts at 0, so the first start cannot count as a double tap.
    val start = TouchStickControlInvoker(onClick, held, knob, radius, true, onAxes, clicking, lastEnd, center)
    val lift = TouchStickThunk(true, onAxes, onClick, held, knob, radius, clicking, lastEnd, 0)
    // A touch at (53, 46) around the centre (50, 50) puts the knob at (3, −4), length 5 within
    // radius 10, so the axes read (0.3, −0.4).
    start.invoke(PointerOffset(Offset(53f, 46f)))
    assertEquals(PointF(3f, -4f), knob.value)
    assertEquals(listOf(PointF(0.3f, -0.4f)), axes)
    val change = PointerInputChange(PointerId(0), 0, Offset.Zero, true, 0, Offset.Zero, true, false)
    // Dragging by (27, −36) from (3, −4) aims at (30, −40), length 50; clamping scales it by 10/50
    // to (6, −8).
    TouchStickDragInvoker(true, onAxes, held, knob, radius).invoke(change, PointerOffset(Offset(27f, -36f)))
    assertEquals(PointF(6f, -8f), knob.value)
    assertTrue(change.isConsumed)
    lift.invoke()
    assertEquals(PointF(0f, 0f), knob.value)
    assertEquals(PointF(0f, 0f), axes.last())
    // No click yet, since the first start came with lastEnd still 0.
    assertEquals(emptyList<Any?>(), clicks)
    // A touch right after a lift holds the stick's button until the next lift (or cancel).
    start.invoke(PointerOffset(Offset(50f, 50f)))
    TouchStickThunk(true, onAxes, onClick, held, knob, radius, clicking, lastEnd, 1).invoke()
    assertEquals(listOf(true, false), clicks)
    // A tap on the knob's area clicks; one farther out does nothing.
    TouchStickTapInvoker(onClick, center, radius).invoke(PointerOffset(Offset(55f, 50f)))
    TouchStickTapInvoker(onClick, center, radius).invoke(PointerOffset(Offset(90f, 50f)))
    assertEquals(listOf(true, false, true, false), clicks)
  }
}
