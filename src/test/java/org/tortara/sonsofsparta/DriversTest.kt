/*
 * Runs under Robolectric against the real activity and home screen, plus direct calls to
 * GpuDrivers and ReshadeFiles. The UI tests store a temporary game folder in the settings before
 * the activity starts. They click through the screen, answer document picks with zips built on the
 * fly, and then check the stored settings and the launch arguments. The other tests install
 * crafted zips and compare the resulting files, lists and messages.
 */
package org.tortara.sonsofsparta

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** GPU drivers and ReShade on the home screen, and the rules of GpuDrivers and ReshadeFiles. */
@RunWith(RobolectricTestRunner::class)
class DriversTest {
  /**
   * Every zip and game folder goes under this rule's folder, which JUnit deletes after each test.
   */
  @get:Rule val tmp = TemporaryFolder()
  private val app = RuntimeEnvironment.getApplication()
  private val gpu = GpuDrivers.INSTANCE
  private val reshade = ReshadeFiles.INSTANCE

  /**
   * Each pair becomes one zip entry, with its name and its text as the content.
   */
  private fun zip(vararg entries: Pair<String, String>): File {
    val f = tmp.newFile()
    ZipOutputStream(f.outputStream()).use { z ->
      for ((n, t) in entries) { z.putNextEntry(ZipEntry(n)); z.write(t.toByteArray()) }
    }
    return f
  }

  /**
   * meta.json sits under d/ and the library one folder deeper under d/x/, so installs must flatten
   * the tree to find it.
   */
  private fun driver(name: String, lib: String = "lib.so", vararg more: Pair<String, String>) =
    zip("d/meta.json" to """{"name":"$name","driverVersion":"24.1","libraryName":"$lib"}""", "d/x/lib.so" to "so", *more)

  /**
   * The folder only needs an eboot.bin. Its path is stored before the activity is built, so setup
   * opens with a game already chosen.
   */
  private fun home(): Pair<GodOfWarSonsOfSpartaActivity, View> {
    val game = tmp.newFolder()
    File(game, "eboot.bin").writeText("")
    GodOfWarSonsOfSpartaSettings(app).gamePath = game.path
    val a = Robolectric.buildActivity(GodOfWarSonsOfSpartaActivity::class.java).setup().get()
    Screen.idle(300)
    return a to a.window.decorView
  }

  /** Answers the document picker the screen just opened with [file]. */
  private fun pick(a: Activity, file: File) {
    var req = shadowOf(a).nextStartedActivityForResult
    // The screen may have started other activities first, so results are skipped until the
    // open-document request appears.
    while (req.intent.action != Intent.ACTION_OPEN_DOCUMENT) req = shadowOf(a).nextStartedActivityForResult
    shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
  }

  private fun see(root: View, text: String) {
    Screen.waitFor { Screen.find(root, text) != null }
    assertTrue("no \"$text\" in ${Screen.texts(root)}", Screen.find(root, text) != null)
  }

  /** Clicks the last node showing [text] (a dialog's option, or a row whose title repeats above it). */
  private fun clickLast(root: View, text: String) {
    // The text node itself may not be clickable. The loop climbs to the first ancestor with a
    // click action, and the !! fails the test if no ancestor has one.
    var n = Screen.nodes(root).last { Screen.textOf(it) == text }
    while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
    n.config[SemanticsActions.OnClick].action!!.invoke()
    Screen.idle()
  }

  @Test
  fun j6InstallChooseAndRemoveADriver() {
    val (a, root) = home()
    val settings = a.settings
    // The test device reports no driver support, so this note must show.
    see(root, "Este aparelho usa só o driver do sistema.")
    Screen.click(root, "Driver de vídeo")
    Screen.click(root, "Instalar driver (.zip)")
    // An empty meta.json has no libraryName, so the install is refused with the message checked
    // next.
    pick(a, zip("meta.json" to "{}"))
    see(root, "Não instalado: o zip não tem meta.json com \"libraryName\" apontando para o driver")
    Screen.click(root, "Instalar driver (.zip)")
    pick(a, driver("Turnip"))
    see(root, "Instalado: Turnip")
    // A successful install also selects the new driver.
    assertEquals("Turnip", settings.vulkanDriver)
    // Chosen, but this device has no /dev/kgsl-3d0: the game gets no custom driver.
    assertFalse("--vulkan_driver" in settings.launchArguments(GameData.INSTANCE.workFolder(a).path))
    // The last node with this text is the option in the dialog.
    clickLast(root, "Driver do sistema")
    assertEquals("", settings.vulkanDriver)
    // With the system driver selected, Remove is not offered.
    assertTrue(Screen.find(root, "Remover") == null)
    clickLast(root, "Turnip")
    Screen.click(root, "Remover")
    assertEquals("", settings.vulkanDriver)
    assertEquals(emptyList<GpuDriver>(), gpu.installed(app))
    // After removal, the refreshed list in the open dialog no longer shows the driver.
    assertFalse("Turnip" in Screen.texts(ShadowDialog.getLatestDialog().window!!.decorView))
  }

  @Test
  fun j7ReshadeSwitchShadersAndPreset() {
    val (a, root) = home()
    see(root, "0 efeitos instalados")
    // "ReShade" is both the section title and the switch label; the last one is the switch.
    clickLast(root, "ReShade")
    assertTrue(a.settings.reshadeEnabled)
    Screen.click(root, "Instalar shaders (.zip)")
    // The root reshade.ini is not counted. Only the shader, the texture and the preset under the
    // pack folder are installed, giving 3 files and 1 effect.
    pick(a, zip("pack/Shaders/A.fx" to "", "pack/Textures/t.png" to "", "pack/Look.ini" to "", "reshade.ini" to ""))
    see(root, "Instalados 3 arquivos. Os efeitos são lidos ao abrir o jogo.")
    see(root, "1 efeitos instalados")
    // "Nenhuma" is the preset row's value while no preset is stored.
    Screen.click(root, "Nenhuma")
    clickLast(root, "Look.ini")
    assertEquals("Look.ini", a.settings.reshadePreset)
    val args = a.settings.launchArguments(GameData.INSTANCE.workFolder(a).path).joinToString(" ")
    assertTrue(args, "--reshade on" in args && "--reshade_preset Look.ini" in args)
  }

  @Test
  fun gpuInstallFlattensValidatesAndReplaces() {
    val d = gpu.install(app, driver("Mesa a/b", "lib.so", "d/old.txt" to "").inputStream())
    // The id replaces the space and slash of the name with underscores, and the folder is
    // gpu_drivers/<id> under filesDir.
    assertEquals(GpuDriver("Mesa_a_b", "Mesa a/b", "24.1", File(app.filesDir, "gpu_drivers/Mesa_a_b")), d)
    // d/meta.json, d/x/lib.so and d/old.txt all end up at the top of the driver folder.
    assertEquals(setOf("meta.json", "lib.so", "old.txt"), d.folder.list()!!.toSet())
    // Zips without a valid meta.json, or named "." or "..", fail and leave the installed driver as it was.
    for (bad in listOf(zip("lib.so" to ""), zip("meta.json" to "{", "lib.so" to ""), driver("B", "no.so"), driver("."), driver("..")))
      // Each bad zip must throw IllegalStateException.
      assertTrue(runCatching { gpu.install(app, bad.inputStream()) }.exceptionOrNull() is IllegalStateException)
    // The earlier driver is still the only one installed.
    assertEquals(listOf(d), gpu.installed(app))
    // The same name replaces the old folder; the version falls back to packageVersion, on one line.
    val meta = """{"name":"Mesa a/b","packageVersion":" 25\n 2","libraryName":"v.so"}"""
    val r = gpu.install(app, zip("meta.json" to meta, "v.so" to "").inputStream())
    // The multi-line packageVersion " 25\n 2" is stored as "25 2".
    assertEquals(listOf("25 2"), gpu.installed(app).map { it.version })
    // The old lib.so and old.txt are gone, so the folder was replaced rather than merged.
    assertEquals(setOf("meta.json", "v.so"), r.folder.list()!!.toSet())
  }

  @Test
  fun gpuInstalledFindRemoveAndDefault() {
    for (n in listOf("zeta", "Alpha", "beta")) gpu.install(app, driver(n).inputStream())
    // A folder with no meta.json is ignored by installed and find.
    File(app.filesDir, "gpu_drivers/junk").mkdirs()
    // Names sort ignoring case: Alpha, beta, zeta.
    assertEquals(listOf("Alpha", "beta", "zeta"), gpu.installed(app).map { it.name })
    assertEquals("beta", gpu.find(app, "beta")?.name)
    // The empty id, the folder without metadata and an unknown id each give null.
    assertEquals(null, gpu.find(app, "") ?: gpu.find(app, "junk") ?: gpu.find(app, "none"))
    gpu.remove(app, "beta")
    assertEquals(listOf("Alpha", "zeta"), gpu.installed(app).map { it.id })
    // Unsupported device: no bundled installs, and a stored default is not used.
    assertEquals(emptyList<String>(), gpu.installBundled(app))
    app.getSharedPreferences("gpu_drivers", 0).edit().putString("bundled_default", "Alpha").commit()
    assertEquals("", gpu.bundledDefault(app))
    // The fresh settings also fall back to the empty id instead of the stored default.
    assertEquals("", GodOfWarSonsOfSpartaSettings(app).vulkanDriver)
  }

  @Test
  fun reshadeInstallMapsFilesAndSkipsEscapes() {
    // Eleven entries go in, and only four are installed. The shader folder matches in any case and
    // with backslashes, and a root .ini goes to Presets. ReShade.ini and ReShadePreset.ini are
    // skipped, as are paths with .., a leading slash or a drive letter, plus the bare p/Shaders
    // entry and readme.txt.
    val msg = reshade.install(app, Uri.fromFile(zip(
      "p/shaders/sub/A.fx" to "", "P\\Textures\\t.png" to "", "p/Look.ini" to "", "p/Shaders/x.ini" to "",
      "p/ReShade.ini" to "", "ReShadePreset.ini" to "", "Shaders/../../E.fx" to "", "/Shaders/F.fx" to "",
      "C:/Shaders/G.fx" to "", "p/Shaders" to "", "readme.txt" to "",
    )))
    assertEquals("Instalados 4 arquivos. Os efeitos são lidos ao abrir o jogo.", msg)
    val d = reshade.dir(app)
    assertEquals(
      listOf("Presets/Look.ini", "Shaders/sub/A.fx", "Shaders/x.ini", "Textures/t.png"),
      d.walk().filter { it.isFile }.map { it.relativeTo(d).path }.sorted().toList(),
    )
    // A zip with neither folder installs nothing and returns this message.
    assertEquals("O ZIP não tem pasta Shaders nem Textures.", reshade.install(app, Uri.fromFile(zip("x.txt" to ""))))
    val missing = reshade.install(app, Uri.fromFile(File(tmp.root, "none.zip")))
    // A missing zip gives a failure message that names the file.
    assertTrue(missing, missing.startsWith("Falha ao instalar: ") && "none.zip" in missing)
  }

  @Test
  fun reshadePresetsAndEffectCount() {
    // With nothing installed, two built-in preset names are still listed.
    assertEquals(listOf("Orbs_Default.ini", "Orbs_Look.ini"), reshade.presets(app))
    assertEquals(0, reshade.effectCount(app))
    val d = reshade.dir(app)
    for (p in listOf("zz.ini", "A.INI", "orbs_default.ini", "Orbs_Look.ini", "n.txt", "dir.ini/x", "../Shaders/a.fx",
      "../Shaders/s/b.FX", "../Shaders/c.fxh", "../Textures/t.fx"))
      // Paths with ../ land in the Shaders and Textures folders next to Presets.
      File(d, "Presets/$p").apply { parentFile!!.mkdirs(); writeText("") }
    // Only files ending in .ini in any case are listed, so n.txt and the dir.ini folder are left
    // out. The written orbs_default.ini sits next to the built-in name, and Orbs_Look.ini appears
    // once.
    assertEquals(listOf("A.INI", "orbs_default.ini", "Orbs_Default.ini", "Orbs_Look.ini", "zz.ini"), reshade.presets(app))
    // a.fx and s/b.FX count. c.fxh and the .fx file under Textures do not.
    assertEquals(2, reshade.effectCount(app))
  }
}
