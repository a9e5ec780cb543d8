package org.tortara.sonsofsparta

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Reads and drives Compose screens under Robolectric (no Compose test artifacts are served here). */
object Screen {
  /**
   * Runs the main looper for [ms]. Compose applies state written outside composition from a loop that it starts once
   * per process, on the first test's looper; as Compose's own test rule does, the writes are applied here.
   */
  fun idle(ms: Long = 100) {
    Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
  }

  /** Lets work on other threads finish and hand back to the main thread, up to [ms]. */
  fun waitFor(ms: Long = 5_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); idle(50) }
  }

  fun roots(view: View): List<ViewRootForTest> {
    val out = mutableListOf<ViewRootForTest>()
    fun walk(v: View) {
      if (v is ViewRootForTest) out += v
      if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
  }

  /** The first view of [type] in [view]'s tree. */
  fun <T : View> view(view: View, type: Class<T>): T {
    if (type.isInstance(view)) return type.cast(view)!!
    if (view is ViewGroup) for (i in 0 until view.childCount) runCatching { return view(view.getChildAt(i), type) }
    throw NoSuchElementException(type.name)
  }

  /** The compose roots of a window's view and of the dialog shown last, if it shows. */
  fun allRoots(view: View): List<ViewRootForTest> =
    roots(view) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::roots) ?: emptyList())

  fun nodes(view: View): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
    allRoots(view).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    return out
  }

  fun textOf(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: ""

  fun texts(view: View) = nodes(view).map(::textOf).filter { it.isNotEmpty() }

  fun find(view: View, text: String): SemanticsNode? =
    nodes(view).firstOrNull { textOf(it) == text || it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }

  /** Clicks the node with [text], or the nearest clickable node holding it. */
  fun click(view: View, text: String) {
    var node: SemanticsNode? = find(view, text)
    assertNotNull("no \"$text\" on screen: ${texts(view)}", node)
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    assertNotNull("\"$text\" is not clickable", node)
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
  }

  /** Touches the node with [text] with real pointer events: down, then up after [holdMs]. */
  fun press(view: View, text: String, holdMs: Long = 50) {
    val node = find(view, text)!!
    val root = allRoots(view).first { r -> nodes(r.view).any { it.id == node.id } }
    val c = node.boundsInRoot.center
    drag(root.view, c.x, c.y, 0f, 0f, holdMs)
  }

  /** A finger put down on [target] at (x, y), moved by (dx, dy) in steps over [ms], then lifted. */
  fun drag(target: View, x: Float, y: Float, dx: Float, dy: Float, ms: Long = 100) {
    val t = SystemClock.uptimeMillis()
    fun send(action: Int, step: Int) {
      target.dispatchTouchEvent(MotionEvent.obtain(t, t + step * ms / 5, action, x + dx * step / 5, y + dy * step / 5, 0))
      idle(ms / 5)
    }
    send(MotionEvent.ACTION_DOWN, 0)
    if (dx != 0f || dy != 0f) for (step in 1..5) send(MotionEvent.ACTION_MOVE, step)
    send(MotionEvent.ACTION_UP, 5)
    idle()
  }
}
