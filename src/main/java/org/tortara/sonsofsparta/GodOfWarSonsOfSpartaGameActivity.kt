package org.tortara.sonsofsparta

import android.os.Bundle
import android.os.SystemClock
import android.view.SurfaceView
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.tortara.runtime.TouchPadView
import org.tortara.sonsofsparta.overlay.controlsHidden

/**
 * Runs the game: the native runtime, started with the launch arguments it is given, draws on its surface; the
 * touch pad and, when asked for, the touch gamepad lie over it.
 */
class GodOfWarSonsOfSpartaGameActivity : ComponentActivity() {
    private lateinit var root: FrameLayout
    private lateinit var pad: TouchPadView
    private var touchControls = false
    private var resumedAt = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = intent.getStringArrayExtra(ARGUMENTS) ?: emptyArray()
        touchControls = intent.getBooleanExtra(TOUCH_CONTROLS, false)
        root = FrameLayout(this)
        root.addView(SurfaceView(this), MATCH_PARENT, MATCH_PARENT)
        pad = TouchPadView(this)
        root.addView(pad, FrameLayout.LayoutParams(0, 0))
        if (touchControls) {
            val content = `ComposableSingletons$GodOfWarSonsOfSpartaGameActivityKt`.INSTANCE.`getLambda$_1390309903$app`()
            root.addView(ComposeView(this).apply { setContent { content.invoke(currentComposer, 0) } }, MATCH_PARENT, MATCH_PARENT)
        }
        setContentView(root)
        // The pad takes a centred part of the screen, or all of it while no controls show.
        controlsHidden.value = false
        root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> placePad() }
        lifecycleScope.launch { snapshotFlow { controlsHidden.value }.collect { placePad() } }

        // Trophies already unlocked when the game starts are not announced.
        lifecycleScope.launch {
            var known = withContext(Dispatchers.IO) { TrophyNotifier.unlockedIds(this@GodOfWarSonsOfSpartaGameActivity) }
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    delay(TROPHY_CHECK_MS)
                    known = withContext(Dispatchers.IO) { TrophyNotifier.notifyNew(this@GodOfWarSonsOfSpartaGameActivity, known) }
                }
            }
        }

        thread(name = "OrbsRP", isDaemon = true) {
            startRuntime(arguments)
            runOnUiThread { finish() }
        }
    }

    private fun placePad() = pad.place(root.width, root.height, !touchControls || controlsHidden.value)

    override fun onResume() {
        super.onResume()
        resumedAt = SystemClock.elapsedRealtime()
        // The runtime hears whether the touch gamepad is there each time the game comes back.
        GamePadBridge.INSTANCE.setConnected(touchControls)
    }

    override fun onPause() {
        super.onPause()
        PlayTime.INSTANCE.add(this, SystemClock.elapsedRealtime() - resumedAt)
    }

    /** Runs the game with [args] until it ends. */
    private external fun startRuntime(args: Array<String>): Int

    companion object {
        init {
            System.loadLibrary("orbs")
        }

        const val ARGUMENTS = "org.tortara.sonsofsparta.ARGUMENTS"
        const val TOUCH_CONTROLS = "org.tortara.sonsofsparta.TOUCH_CONTROLS"
        private const val TROPHY_CHECK_MS = 2_000L
    }
}
