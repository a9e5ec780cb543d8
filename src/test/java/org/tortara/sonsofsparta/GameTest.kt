package org.tortara.sonsofsparta

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.tortara.runtime.TouchPadView
import java.io.File

/** J10–J12: the game activity, the runtime stand-in it starts, the touch pad and the touch gamepad. */
@RunWith(RobolectricTestRunner::class)
class GameTest {
  @get:Rule val tmp = TemporaryFolder()
  private lateinit var log: File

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

  private fun lines() = if (log.exists()) log.readLines() else emptyList()

  /** Waits until the log holds [line]. */
  private fun expect(line: String) {
    Screen.waitFor(2_000) { line in lines() }
    assertTrue("\"$line\" not in ${lines()}", line in lines())
  }

  @Test
  fun startsTheRuntimeWithItsArgumentsAndCountsPlayTime() {
    val game = start(touchControls = false)
    assertEquals("start --work_dir /w --log_copy ${log.path}", lines().first())
    expect("connected 0")
    val before = PlayTime.INSTANCE.total(game.get())
    // The time between resume and pause counts.
    Screen.idle(90_000)
    game.pause()
    assertEquals(before + 90_000, PlayTime.INSTANCE.total(game.get()))
  }

  @Test
  fun twoFingersOnTheTouchPadReachTheRuntime() {
    val game = start(touchControls = false).get()
    val pad = Screen.view(game.window.decorView, TouchPadView::class.java)
    // Without touch controls the pad has the whole screen.
    assertEquals(game.window.decorView.findViewById<View>(android.R.id.content).width, pad.width)
    val t = SystemClock.uptimeMillis()
    fun event(action: Int, vararg xy: Float): MotionEvent {
      val ids = Array(xy.size / 2) { MotionEvent.PointerProperties().apply { id = it } }
      val coords = Array(xy.size / 2) { MotionEvent.PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1] } }
      return MotionEvent.obtain(t, t, action, ids.size, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }
    val w = pad.width.toFloat()
    val h = pad.height.toFloat()
    pad.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, w / 4, h / 2))
    pad.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), w / 4, h / 2, w, h))
    pad.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), w / 4, h / 2, w, h))
    pad.dispatchTouchEvent(event(MotionEvent.ACTION_UP, w / 4, h / 2))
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
    expect("button 0 1")
    expect("button 0 0")
    Screen.press(root, "Cima")
    expect("button 11 1")
    Screen.press(root, "R2")
    expect("axis 5 1.0000")
    // The left stick pushed far right reads fully right, and centres again on release.
    val overlay = Screen.roots(root).single().view
    Screen.drag(overlay, overlay.width * 0.30f, overlay.height * 0.68f, overlay.width * 0.2f, 0f)
    expect("axis 0 1.0000")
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
}
