package org.tortara.sonsofsparta

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The start command's runner (README), doing the host's part: starts the app as Android does, from the launcher
 * activity that the manifest names, prints the texts on the screen and draws the window into a PNG.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
  @Test
  fun start() {
    val app = RuntimeEnvironment.getApplication()
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val component = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
    launch.setClassName(app, component)
    @Suppress("UNCHECKED_CAST")
    val activity = Robolectric.buildActivity(Class.forName(component) as Class<android.app.Activity>, launch).setup().get()
    Screen.idle(500)
    println("Activity: $component")
    Screen.texts(activity.window.decorView).forEach { println("  $it") }
    val root = activity.window.decorView.rootView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val out = File(System.getProperty("screenshot", "target/screenshot.png")).absoluteFile
    out.parentFile?.mkdirs()
    out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("Screenshot ${root.width}x${root.height}: $out")
  }
}
