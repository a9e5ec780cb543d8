/*
 * These Robolectric tests fix, through asserted outputs only, how the settings store clamps and
 * defaults its values, how it picks a language from the locale, how it turns settings into launch
 * arguments, and how GameSize and PlayTime compute and label their totals. The settings object
 * reads the same preferences file that one test writes raw values into, so read-side clamping is
 * checked as well as write-side. Tests that change the default Locale restore it in finally blocks
 * so later tests see the original.
 */
package org.tortara.sonsofsparta

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.tortara.sonsofsparta.data.ControlPrefs
import java.io.File
import java.util.Locale

/** The rules under the home screen and its settings: settings defaults and clamping, the launch arguments, game size and play time. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
  /**
   * The expected user data, log and reshade paths sit under tmp.root, the parent of the work
   * folder made from it.
   */
  @get:Rule val tmp = TemporaryFolder()
  private val app = RuntimeEnvironment.getApplication()
  private val s = GodOfWarSonsOfSpartaSettings(app)
  private val prefs = app.getSharedPreferences("sonsofsparta_settings", 0)

  @Test
  fun settingsDefaultAndClamp() {
    // Unset lists default to Ilimitado, 1080p, 8x, high, 100%.
    assertEquals(listOf(4, 1, 3, 0, 0), listOf(s.vblankStep, s.videoOutStep, s.msaaStep, s.textureQuality, s.renderScaleStep))
    assertEquals(88, s.rcasSharpness)
    assertEquals(60, s.touchOpacity)
    // Writes clamp to the lists' ends, reads clamp stored values too.
    s.vblankStep = 9; s.videoOutStep = -1; s.msaaStep = 7; s.textureQuality = 5; s.renderScaleStep = 9
    assertEquals(listOf(4, 0, 3, 2, 4), listOf(s.vblankStep, s.videoOutStep, s.msaaStep, s.textureQuality, s.renderScaleStep))
    // Raw stored values bypass the setters, so these check clamping on read: 7 becomes 4, -2
    // becomes 0, 150 becomes 100.
    prefs.edit().putInt("vblank_step", 7).putInt("texture_quality", -2).putInt("rcas_sharpness", 150).commit()
    assertEquals(listOf(4, 0, 100), listOf(s.vblankStep, s.textureQuality, s.rcasSharpness))
    s.rcasSharpness = -5
    assertEquals(0, s.rcasSharpness)
    // Setting 5 reads back as 15 and is stored in ControlPrefs as the fraction 0.15, so the setter
    // raises low values to a floor of 15.
    s.touchOpacity = 5
    assertEquals(0.15f, ControlPrefs.getVirtualButtonOpacity(app))
    assertEquals(15, s.touchOpacity)
    s.touchOpacity = 250
    assertEquals(100, s.touchOpacity)
  }

  @Test
  fun languageFollowsTheLocaleUntilSaved() {
    val locale = Locale.getDefault()
    try {
      // Both es-MX and bare es give 20 while es-ES gives 3, both en-GB and cy-GB give 18, and
      // sv-SE gives 1 like en-US.
      val codes = mapOf(
        "de-DE" to 4, "es-ES" to 3, "es-MX" to 20, "es" to 20, "fr-FR" to 2, "it" to 5, "ja-JP" to 0, "ko" to 9,
        "nl" to 6, "pt-PT" to 7, "pt-BR" to 17, "ru" to 8, "zh-TW" to 10, "zh-HK" to 10, "zh-CN" to 11,
        "en-GB" to 18, "cy-GB" to 18, "en-US" to 1, "sv-SE" to 1,
      )
      for ((tag, code) in codes) {
        Locale.setDefault(Locale.forLanguageTag(tag))
        assertEquals(tag, code, s.language)
      }
      s.language = 8
      assertEquals(8, s.language)
    } finally {
      Locale.setDefault(locale)
    }
  }

  @Test
  fun launchArgumentsFollowTheSettings() {
    val work = tmp.newFolder("orbs")
    // Without a game path, launchArguments throws IllegalStateException.
    assertThrows(IllegalStateException::class.java) { s.launchArguments(work.path) }
    s.gamePath = "/games/gow"
    fun args() = s.launchArguments(work.path).toList()
    // Every adjacent pair of arguments, so a pair check proves that a flag is directly followed by
    // its value.
    fun pairs() = args().windowed(2)
    val base = listOf(
      "--game_data_root", "/games/gow", "--work_dir", work.path, "--user_data_dir", File(tmp.root, "data").path,
      "--log_copy", File(tmp.root, "log.txt").path, "--vblank_hz", "0", "--language", "${s.language}", "--msaa", "8",
      "--fsr", "off", "--rcas", "off", "--rcas_sharpness", "88", "--gpu_readbacks", "async", "--async_shaders", "on",
      "--render_scale", "1", "--texture_quality", "high", "--shadows", "on",
    )
    // Only the prefix is compared, since optional flags can follow it.
    assertEquals(base, args().take(base.size))
    for (flag in listOf("--perf_hud", "--reshade", "--wide", "--no_splash", "--circle_enter", "--gpu_turbo"))
      assertFalse(flag, flag in args())
    // MSAA off passes 1 whatever step is saved.
    s.msaaStep = 1
    assertTrue(listOf("--msaa", "2") in pairs())
    s.msaaEnabled = false
    // The default step 3 gave 8 and step 1 gives 2, but disabling MSAA passes 1.
    assertTrue(listOf("--msaa", "1") in pairs())
    s.reshadeEnabled = true
    assertTrue(listOf("--reshade_dir", File(tmp.root, "data/reshade").path) in pairs())
    assertFalse("--reshade_preset" in args())
    s.reshadePreset = "Vivid.ini"
    assertTrue(listOf("--reshade_preset", "Vivid.ini") in pairs())
    s.widescreen = true; s.showSplash = false; s.circleEnter = true; s.gpuTurbo = true
    val a = args()
    assertEquals(listOf("--wide", "auto", "--wide_patch", "${work.path}/widescreen.toml"), a.subList(a.indexOf("--wide"), a.indexOf("--wide") + 4))
    assertTrue("--no_splash" in a && "--circle_enter" in a)
    val c = GodOfWarSonsOfSpartaSettings.Companion
    // gpuTurboSupported decides whether the flag appears, so the test asserts equality instead of
    // presence.
    assertEquals(c.gpuTurboSupported(), "--gpu_turbo" in a)
    // Extra arguments come last, split on whitespace runs.
    File(work, "extra_args.txt").writeText("  --fast\n\t-x  1 \n")
    // The three tokens are appended after the earlier arguments.
    assertEquals(a + listOf("--fast", "-x", "1"), args())
  }

  @Test
  fun gameSizeLabelsAndTotals() {
    val locale = Locale.getDefault()
    // Locale.US fixes the decimal point in labels such as 1.5.
    Locale.setDefault(Locale.US)
    try {
      val g = GameSize.INSTANCE
      // Zero and negative sizes give a dash, 1536 bytes is 1.5 KB, 5 shl 20 is 5.0 MB, and 2 shl
      // 50 stays in TB as 2048.0.
      assertEquals(listOf("—", "—", "1023 B", "1.5 KB", "5.0 MB", "2048.0 TB"),
        listOf(0L, -1L, 1023L, 1536L, 5L shl 20, 2L shl 50).map(g::label))
    } finally {
      Locale.setDefault(locale)
    }
    val dir = tmp.newFolder("game")
    File(dir, "eboot.bin").writeBytes(ByteArray(1000))
    File(dir, "sce_sys").mkdir()
    File(dir, "sce_sys/param.sfo").writeBytes(ByteArray(24))
    // Sizes are summed across nested folders: 1000 plus 24 is 1024.
    assertEquals(1024L, GameSize.INSTANCE.of(dir.path))
    assertEquals(0L, GameSize.INSTANCE.of(null))
    assertEquals(0L, GameSize.INSTANCE.of(File(dir, "none").path))
  }

  @Test
  fun playTimeAddsUpAndReads() {
    val p = PlayTime.INSTANCE
    assertEquals(0L, p.total(app))
    // Zero and negative durations leave the total unchanged.
    p.add(app, 0); p.add(app, -500)
    assertEquals(0L, p.total(app))
    p.add(app, 61_000); p.add(app, 1_000)
    assertEquals(62_000L, p.total(app))
    // Unparsable contents of the stored total read as 0.
    File(GameData.INSTANCE.workFolder(app), "playtime_ms").writeText("oops")
    assertEquals(0L, p.total(app))
    // Minutes are rounded down, so 3,599,999 ms is 59 min and 3,725,000 ms is 1 h 2 min.
    assertEquals(listOf("menos de 1 min", "menos de 1 min", "1 min", "59 min", "1 h 0 min", "1 h 2 min"),
      listOf(0L, 59_999L, 60_000L, 3_599_999L, 3_600_000L, 3_725_000L).map(p::label))
  }
}
