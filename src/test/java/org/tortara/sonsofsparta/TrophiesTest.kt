package org.tortara.sonsofsparta

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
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
import java.time.Duration

/** The trophies list and the game's trophy notifications, then the rules for reading the trophy file. */
@RunWith(RobolectricTestRunner::class)
class TrophiesTest {
  @get:Rule val tmp = TemporaryFolder()
  private val app = RuntimeEnvironment.getApplication()
  private val folder get() = File(app.getExternalFilesDir(null), "data/trophy/CUSA57767")

  /** Writes TROP.XML as the runtime does, from [trophies] elements, ending with [end]. */
  private fun write(vararg trophies: String, end: String = "</trophyconf>") {
    File(folder.apply { mkdirs() }, "TROP.XML")
      .writeText("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<trophyconf>${trophies.joinToString("\n")}$end")
  }

  private fun t(id: String, ttype: String, unlocked: Boolean, hidden: String = "no") =
    "<trophy id=\"$id\" hidden=\"$hidden\" ttype=\"$ttype\" unlockstate=\"$unlocked\">" +
      "<name> T$id </name><detail>D$id</detail></trophy>"

  @Test
  fun homeScreenListsTrophiesUnlockedFirst() {
    val game = tmp.newFolder("game")
    File(game, "eboot.bin").writeText("x")
    GodOfWarSonsOfSpartaSettings(app).gamePath = game.path
    write(t("000", "S", false), t("001", "B", false, hidden = "yes"), t("002", "G", true))
    // The runtime writes each trophy's icon as a PNG beside TROP.XML; this one is solid green.
    val green = 0xFF00C000.toInt()
    File(folder, "Icons").mkdirs()
    File(folder, "Icons/TROP002.PNG").outputStream().use {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(green) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }
    val home = Robolectric.buildActivity(GodOfWarSonsOfSpartaActivity::class.java).setup().get()
    val root = home.window.decorView
    Screen.click(root, "Ver troféus")
    val dialog = ShadowDialog.getLatestDialog().window!!.decorView
    val shot = Bitmap.createBitmap(dialog.width, dialog.height, Bitmap.Config.ARGB_8888).also { dialog.draw(Canvas(it)) }
    val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
    assertTrue("the trophy's icon is drawn", green in pixels)
    val texts = Screen.texts(root)
    val title = texts.indexOf("Troféus · 1/3")
    // Unlocked first; the hidden locked one shows neither its name nor its detail.
    assertEquals(listOf("T002", "Ouro · D002", "T000", "Prata · D000", "Troféu oculto", "Bronze"),
      texts.subList(title + 1, texts.indexOf("Fechar")))
    // Without the file the list is empty and says so.
    Screen.click(root, "Fechar")
    folder.deleteRecursively()
    Screen.click(root, "Ver troféus")
    assertTrue(Screen.texts(root).containsAll(listOf("Troféus · 0/0",
      "Nenhum troféu ainda: a lista aparece depois que o jogo abrir pela primeira vez.")))
    // The launcher made the channel that the game's notifications use.
    assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("trophies"))
  }

  @Test
  fun gameNotifiesEachTrophyUnlockedWhileItRunsOnce() {
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    write(t("000", "G", true), t("001", "B", false))
    val intent = Intent(app, GodOfWarSonsOfSpartaGameActivity::class.java)
      .putExtra(GodOfWarSonsOfSpartaGameActivity.ARGUMENTS, arrayOf("--log_copy", File(tmp.root, "log").path))
      .putExtra(GodOfWarSonsOfSpartaGameActivity.TOUCH_CONTROLS, false)
    val start = SystemClock.uptimeMillis()
    Robolectric.buildActivity(GodOfWarSonsOfSpartaGameActivity::class.java, intent).setup()
    // The ids unlocked at start are read (off the main thread) before the first 2 s check is set.
    val main = shadowOf(Looper.getMainLooper())
    Screen.waitFor { main.lastScheduledTaskTime >= Duration.ofMillis(start + 2_000) }
    val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
    fun unlock(vararg ids: String, count: Int): Map<String, Notification> {
      write(*ids.map { t(it, "B", true) }.toTypedArray())
      Screen.idle(2_000)
      Screen.waitFor { posted.allNotifications.size == count }
      return posted.allNotifications.associateBy { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
    }
    val first = unlock("000", "001", count = 1).getValue("T001")
    assertEquals("Bronze", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    assertEquals(R.drawable.ic_trophy_notification, first.smallIcon.resId)
    assertEquals("trophies", first.channelId)
    // A later unlock is notified too; the one already notified is not posted again.
    val second = unlock("000", "001", "002", count = 2)
    assertEquals(setOf("T001", "T002"), second.keys)
    assertSame(first, second["T001"])
  }

  @Test
  fun loadReadsTheTrophyFileAndGradeNames() {
    assertEquals(emptyList<Trophy>(), Trophies.load(app))
    write(t("000", "P", true), t("001", "X", false, hidden = "YES"), "<trophy id=\"002\"><name>Ômega</name></trophy>")
    val icon = File(folder, "Icons/TROP000.PNG")
    icon.parentFile!!.mkdirs()
    icon.writeBytes(byteArrayOf(1))
    assertEquals(listOf(
      Trophy("000", "T000", "D000", "P", false, true, icon),
      Trophy("001", "T001", "D001", "X", true, false, null),
      Trophy("002", "Ômega", "", "", false, false, null),
    ), Trophies.load(app))
    // A malformed file keeps the trophies read before the error.
    write(t("000", "S", true), "<trophy id=\"001\"><name>A</nome>", end = "")
    assertEquals(listOf("000"), Trophies.load(app).map { it.id })
    assertEquals(listOf("Platina", "Ouro", "Prata", "Bronze", null, null),
      listOf("P", "G", "S", "B", "X", null).map(Trophies::gradeName))
  }
}
