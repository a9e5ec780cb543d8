package org.tortara.sonsofsparta

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Locale

/** The home screen of a saved game folder, and its settings reaching the launch arguments. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
  @get:Rule val tmp = TemporaryFolder()
  private val app = RuntimeEnvironment.getApplication()
  private lateinit var activity: GodOfWarSonsOfSpartaActivity
  private lateinit var game: File

  private fun start(): View {
    game = tmp.newFolder("game")
    File(game, "eboot.bin").writeBytes(ByteArray(1536))
    GodOfWarSonsOfSpartaSettings(app).gamePath = game.path
    activity = Robolectric.buildActivity(GodOfWarSonsOfSpartaActivity::class.java).setup().get()
    return activity.window.decorView
  }

  /** Presses Jogar and returns the arguments handed to the game activity, as pairs of neighbours. */
  private fun play(root: View): List<List<String>> {
    Screen.click(root, "Jogar")
    val intent = shadowOf(activity).nextStartedActivity
    assertEquals(GodOfWarSonsOfSpartaGameActivity::class.java.name, intent.component!!.className)
    return intent.getStringArrayExtra(GodOfWarSonsOfSpartaGameActivity.ARGUMENTS)!!.toList().windowed(2)
  }

  @Test
  fun homeShowsTheGameItsSizeAndPlayTime() {
    val locale = Locale.getDefault()
    Locale.setDefault(Locale.US)
    try {
      PlayTime.INSTANCE.add(app, 3_725_000)
      val root = start()
      Screen.waitFor { "1.5 KB" in Screen.texts(root) }
      val texts = Screen.texts(root)
      for (t in listOf(GameData.TITLE, GameData.TITLE_ID, game.path, "1.5 KB", "1 h 2 min", "Controles conectados: ", "Jogar"))
        assertTrue("$t not in $texts", t in texts)
      // The cover carries the title as its description.
      assertTrue(Screen.nodes(root).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(GameData.TITLE) })
      // The count the activity keeps in home.controllers shows.
      activity.home.controllers = 2
      Screen.idle()
      val now = Screen.texts(root)
      assertEquals("2", now[now.indexOf("Controles conectados: ") + 1])
      Screen.click(root, "Escolher outra pasta")
      assertTrue("Precisa dos dados do jogo" in Screen.texts(root))
    } finally {
      Locale.setDefault(locale)
    }
  }

  @Test
  fun choicesAndSwitchesReachTheLaunchArguments() {
    val root = start()
    Screen.click(root, "Taxa de quadros")
    Screen.click(root, "90 Hz")
    Screen.click(root, "Fechar")
    Screen.click(root, "Idioma")
    Screen.click(root, "Español")
    Screen.click(root, "Fechar")
    val texts = Screen.texts(root)
    assertTrue(texts.containsAll(listOf("90 Hz", "Español")) && "Ilimitado" !in texts)
    fun fps() = Screen.find(root, "Mostrar FPS")!!.parent!!.config[SemanticsProperties.ToggleableState]
    assertEquals(ToggleableState.Off, fps())
    Screen.click(root, "Mostrar FPS")
    assertEquals(ToggleableState.On, fps())
    val args = play(root)
    assertTrue(listOf("--vblank_hz", "90") in args)
    assertTrue(listOf("--language", "3") in args)
    assertTrue(args.any { it[1] == "--perf_hud" })
  }
}
