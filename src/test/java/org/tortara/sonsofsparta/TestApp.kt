package org.tortara.sonsofsparta

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * The application under Robolectric (robolectric.properties). Compose's shared UI dispatcher outlives each test's
 * main looper, and a callback that one test leaves on it stops recomposition for the tests after; so every window
 * gets a recomposer driven by this test's looper and choreographer, as Compose's own test rule arranges.
 */
class TestApp : Application() {
  @OptIn(InternalComposeUiApi::class)
  override fun onCreate() {
    super.onCreate()
    val context = Handler(Looper.getMainLooper()).asCoroutineDispatcher() + AndroidUiFrameClock(Choreographer.getInstance())
    WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(context) }
  }
}
