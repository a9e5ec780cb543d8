/*
 * Runs the launcher screen: it finds or imports the game folder, keeps the GPU driver list and the
 * controller count up to date, and starts the game activity. Import either checks a picked folder
 * in place, after all-files access is granted in system Settings, or copies a picked document tree
 * into internal storage. Compose state fields switch between the import and home screens as this
 * happens. Play starts a logcat capture into a file, then passes launch arguments and the
 * touch-control setting as intent extras. The capture stops a few seconds after the launcher
 * resumes from the game, or when the activity is destroyed.
 */
package org.tortara.sonsofsparta

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.input.InputManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.InputDevice
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.tortara.sonsofsparta.GameData.INSTANCE as GameData
import org.tortara.sonsofsparta.GpuDrivers.INSTANCE as GpuDrivers
import org.tortara.sonsofsparta.ui.GameTheme
import org.tortara.sonsofsparta.ui.HomeScreen
import org.tortara.sonsofsparta.ui.HomeState
import org.tortara.sonsofsparta.ui.ImportProgress
import org.tortara.sonsofsparta.ui.ImportScreen
import java.io.File

class GodOfWarSonsOfSpartaActivity : ComponentActivity() {
    /** Starts the game with the saved launch arguments, capturing logcat while it runs. */
    fun play() {
        // Capture starts before the game activity so that the game's startup is logged;
        // startLogcat first stops any capture still running.
        startLogcat()
        val intent = Intent(this, GodOfWarSonsOfSpartaGameActivity::class.java)
        // Launch arguments are built from the absolute path of the work folder for this context.
        val base = GameData.workFolder(this).absolutePath
        val intent1 = intent.putExtra(
            "org.tortara.sonsofsparta.ARGUMENTS",
            settings.launchArguments(base)
        )
        val intent2 = intent1.putExtra(
            "org.tortara.sonsofsparta.TOUCH_CONTROLS",
            settings.touchControls
        )
        startActivity(intent2)
    }

    /** Clears the log buffer, then writes the current session to logcat.txt. */
    private fun startLogcat() {
        // Stopping first means the activity owns at most one capture process at a time.
        stopLogcat()
        // Falls back to internal files storage when external app storage is unavailable.
        val folder = getExternalFilesDir(null) ?: filesDir
        // The clear waits for completion so the new file holds only this session; if clearing
        // fails, capture is still started.
        try { Runtime.getRuntime().exec(arrayOf("logcat", "-c")).waitFor() } catch (_: Throwable) {}
        // If the process can't be started, logcat stays null, so later stop calls do nothing.
        logcat = try {
            Runtime.getRuntime().exec(
                arrayOf(
                    "logcat", "-v", "threadtime", "-b", "main,system,crash",
                    "-f", File(folder, "logcat.txt").absolutePath
                )
            )
        } catch (_: Throwable) {
            null
        }
    }

    private fun stopLogcat() {
        logcat?.destroy()
        logcat = null
    }

    /**
     * Assigned in onCreate; play, the result callbacks and HomeState all read it afterwards.
     */
    lateinit var settings: GodOfWarSonsOfSpartaSettings
    private var logcat: Process? = null
    // Set once the launcher is hidden behind the game: only a resume after that is a return from it.
    private var stopped = false

    /**
     * Compose state: null shows the import screen, and any path shows the home screen.
     */
    private var gamePath: String? by mutableStateOf(null)
    lateinit var home: HomeState
    private var progress: ImportProgress? by mutableStateOf(null)
    private var error: String? by mutableStateOf(null)
    /**
     * Records which import mode the pending folder pick belongs to, so onFolderPicked can branch
     * on it.
     */
    private var pickInPlace = false
    /**
     * True while the user is in system Settings granting all-files access; onResume reads it once
     * and clears it.
     */
    private var waitingForStoragePermission = false

    private val askNotifications =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Nothing to do: without the permission trophy notifications just don't show.
        }
    private val pickFolder =
        registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { if (it != null) onFolderPicked(it) }
    /**
     * A cancelled pick returns null and leaves the driver state unchanged.
     */
    private val pickDriver =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri == null) return@registerForActivityResult
            home.driverMessage = "Instalando…"
            lifecycleScope.launch {
                // The install runs on IO inside runCatching, so a thrown error becomes a failure
                // message instead of reaching the coroutine.
                val result = withContext(Dispatchers.IO) { runCatching { GpuDrivers.install(this@GodOfWarSonsOfSpartaActivity, uri) } }
                // On success the list is reloaded, and the new driver becomes both the shown
                // choice and the saved choice.
                result.getOrNull()?.let { driver ->
                    home.drivers = GpuDrivers.installed(this@GodOfWarSonsOfSpartaActivity)
                    home.vulkanDriver = driver.id
                    settings.vulkanDriver = driver.id
                    home.driverMessage = "Instalado: ${driver.name}"
                }
                result.onFailure {
                    home.driverMessage = "Não instalado: ${it.message}"
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Trophy unlocks get a notification.
        TrophyNotifier.createChannel(this)
        // The runtime notification permission exists only from API 33, so older versions make no
        // request.
        if (Build.VERSION.SDK_INT >= 33 &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            askNotifications.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        enableEdgeToEdge()
        settings = GodOfWarSonsOfSpartaSettings(this)
        home = HomeState(settings)
        // A saved path is kept only if it still inspects as game data; otherwise the import screen
        // shows.
        gamePath = settings.gamePath?.takeIf { GameData.inspect(File(it)) != null }
        // Lists the drivers already installed right away, before the bundled ones are added.
        home.drivers = GpuDrivers.installed(this)
        // Bundled drivers install off the main thread; the list and the default driver are read again after.
        lifecycleScope.launch {
            // A failure of the bundled install is swallowed, and the list is still read again.
            withContext(Dispatchers.IO) { runCatching { GpuDrivers.installBundled(this@GodOfWarSonsOfSpartaActivity) } }
            home.drivers = GpuDrivers.installed(this@GodOfWarSonsOfSpartaActivity)
            home.vulkanDriver = settings.vulkanDriver
        }
        setContent {
            GameTheme {
                val path = gamePath
                if (path == null) {
                    ImportScreen(
                        progress = progress,
                        error = error,
                        onPickCopy = { chooseFolder(inPlace = false) },
                        onPickFolder = { chooseFolder(inPlace = true) }
                    )
                } else {
                    // onReset clears only the in-memory path, which brings back the import screen;
                    // settings.gamePath is not changed here.
                    HomeScreen(
                        state = home,
                        gamePath = path,
                        onPlay = { play() },
                        onPickDriver = { pickDriver.launch(arrayOf("application/zip", "application/octet-stream")) },
                        onReset = { gamePath = null }
                    )
                }
            }
        }
        // Launched with EXTRA_PLAY: go straight to the game.
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_PLAY, false) && gamePath != null) play()
    }

    override fun onResume() {
        super.onResume()
        // Back from the game: stop the log capture after a short delay. Launched with EXTRA_PLAY, the
        // first resume comes while the game is still starting, so it leaves the capture running.
        if (stopped) logcat?.let { current ->
            lifecycleScope.launch {
                delay(5_000)
                // Stops only if the same process is still current, so a capture started again by
                // play within the 5 s is left running.
                if (logcat === current) stopLogcat()
            }
        }
        val input = getSystemService(InputManager::class.java)
        // The listener is added on each resume and removed in onPause; countControllers runs at
        // once because changes made while paused were not seen.
        input.registerInputDeviceListener(deviceListener, null)
        countControllers()
        if (waitingForStoragePermission) {
            waitingForStoragePermission = false
            // Access is checked again on return because the user may have left Settings without
            // granting it.
            if (hasAllFilesAccess()) {
                pickFolder.launch(null)
            } else {
                error = "Sem a permissão de acesso a todos os arquivos o jogo não pode ser lido " +
                    "da pasta onde está. Use a cópia para a memória interna."
            }
        }
    }

    override fun onPause() {
        super.onPause()
        getSystemService(InputManager::class.java).unregisterInputDeviceListener(deviceListener)
    }

    override fun onStop() {
        super.onStop()
        // From now on, each onResume counts as a return from the game and schedules the capture
        // stop.
        stopped = true
    }

    override fun onDestroy() {
        // Ends any capture still running when the activity goes away.
        stopLogcat()
        super.onDestroy()
    }

    /**
     * Every add, remove or change recounts all devices instead of tracking the given id.
     */
    private val deviceListener = object : InputManager.InputDeviceListener {
        override fun onInputDeviceAdded(deviceId: Int) = countControllers()
        override fun onInputDeviceRemoved(deviceId: Int) = countControllers()
        override fun onInputDeviceChanged(deviceId: Int) = countControllers()
    }

    /**
     * @param inPlace `true` checks the chosen tree in place (the game reads it where it is) after asking for
     * all-files access; `false` copies it entirely into the app's memory.
     */
    private fun chooseFolder(inPlace: Boolean) {
        // Clears any earlier error so the import screen starts without one.
        error = null
        pickInPlace = inPlace
        if (inPlace && !hasAllFilesAccess()) {
            // Reading the folder where it is takes all-files access, granted in system Settings.
            waitingForStoragePermission = true
            val manage = Intent(
                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:$packageName")
            )
            // Falls back to the general all-files access screen when the per-app screen can't be
            // opened.
            try {
                startActivity(manage)
            } catch (_: Throwable) {
                startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
            }
            // The folder picker is launched later, from onResume, once the user is back and access
            // is present.
            return
        }
        pickFolder.launch(null)
    }

    private fun hasAllFilesAccess(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()

    private fun onFolderPicked(uri: Uri) {
        if (pickInPlace) {
            // Check in place: the game reads the folder where it is; nothing is copied.
            val chosen = GameData.pathFromTree(uri)
            if (chosen == null) {
                error = "Essa pasta não está no armazenamento do aparelho (ou cartão SD); " +
                    "use a cópia para a memória interna."
                return
            }
            // A null result is reported as a missing eboot.bin.
            val info = GameData.inspect(File(chosen))
            if (info == null) {
                error = "A pasta escolhida não tem eboot.bin."
                return
            }
            if (!info.isThisGame) {
                error = "Essa pasta tem ${info.title ?: "outro jogo"} (${info.titleId}), " +
                    "não God of War Sons of Sparta (CUSA57767)."
                return
            }
            accept(chosen, copiedIntoApp = false)
            return
        }
        // Copy the tree into the app's internal storage, then check the copy.
        val dest = GameData.internalFolder(this)
        // Zero progress shows the progress UI at once, before the first callback arrives.
        progress = ImportProgress(0L, 0)
        lifecycleScope.launch {
            val info = withContext(Dispatchers.IO) {
                runCatching {
                    // The progress callback runs on the copy's IO thread, so each update is posted
                    // to Main and may run after the copy has finished.
                    GameData.copyTree(this@GodOfWarSonsOfSpartaActivity, uri, dest) { bytes, files ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            // A short copy can end before its queued updates run: a late one
                            // must not bring the progress UI back.
                            if (progress != null) progress = ImportProgress(bytes as Long, files as Int)
                        }
                    }
                    GameData.inspect(dest)
                }
            }.onFailure {
                progress = null
                // A failure whose message is exactly "eboot.bin" is reported as the missing file;
                // any other failure shows its message text.
                error = if (it.message == "eboot.bin") "A pasta escolhida não tem eboot.bin."
                else "A cópia parou: ${it.message}"
                return@launch
            }.getOrNull()
            progress = null
            when {
                info == null -> error = "A pasta escolhida não tem eboot.bin."
                !info.isThisGame -> {
                    // A copy of the wrong game is removed from internal storage before the error
                    // is shown.
                    dest.deleteRecursively()
                    error = "Essa pasta tem ${info.title ?: "outro jogo"} (${info.titleId}), " +
                        "não God of War Sons of Sparta (CUSA57767)."
                }
                else -> accept(info.path, copiedIntoApp = true)
            }
        }
    }

    /**
     * Saves the path and whether it was copied, then sets the state, which swaps in the home
     * screen.
     */
    private fun accept(path: String, copiedIntoApp: Boolean) {
        settings.gamePath = path
        settings.copiedIntoApp = copiedIntoApp
        gamePath = path
    }

    /** Counts the attached physical gamepads and joysticks. */
    private fun countControllers() {
        // A device counts if it is not virtual and has every gamepad source bit or every joystick
        // source bit; ids whose device is gone are skipped. For example, a physical pad that
        // reports both gamepad and joystick counts once.
        home.controllers = InputDevice.getDeviceIds().count { id ->
            val device = InputDevice.getDevice(id) ?: return@count false
            val sources = device.sources
            !device.isVirtual && (
                sources and InputDevice.SOURCE_GAMEPAD == InputDevice.SOURCE_GAMEPAD ||
                    sources and InputDevice.SOURCE_JOYSTICK == InputDevice.SOURCE_JOYSTICK
                )
        }
    }

    companion object {
        /**
         * Boolean intent extra: when it is true on first creation and a game path is known,
         * onCreate calls play at once.
         */
        const val EXTRA_PLAY = "org.tortara.sonsofsparta.PLAY"
    }
}
