/*
 * Draws the home screen of an imported game: the cover, facts about the folder, Play, rows for the
 * game settings, the GPU driver and ReShade sections, and trophies. Each row writes a new value
 * twice: into HomeState, so the screen redraws, and into the settings object. Choice rows only set
 * the local string open, and the when block at the end turns that string into the matching option
 * dialog, whose dismiss sets it back to null. The trophies dialog is driven by state.dialogOpen
 * instead.
 */
package org.tortara.sonsofsparta.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.tortara.sonsofsparta.GameData
import org.tortara.sonsofsparta.GameSize
import org.tortara.sonsofsparta.GodOfWarSonsOfSpartaSettings
import org.tortara.sonsofsparta.GpuDrivers
import org.tortara.sonsofsparta.Option
import org.tortara.sonsofsparta.PlayTime
import org.tortara.sonsofsparta.R
import org.tortara.sonsofsparta.ReshadeFiles
import org.tortara.sonsofsparta.Trophies

/**
 * Home screen of an imported game: its cover and facts, Play, every game setting (each change is saved through
 * the settings at once), GPU drivers, ReShade and the trophies.
 */
@Composable
fun HomeScreen(
  state: HomeState,
  gamePath: String,
  onPlay: () -> Unit,
  onPickDriver: () -> Unit,
  onReset: () -> Unit,
) {
  val context = LocalContext.current
  val settings = state.settings
  // p is a short alias for the palette, read through the Color extension properties from Theme.kt.
  val p = Palette.INSTANCE
  // The folder is walked off the main thread; the size shows once it is known.
  val size by produceState<Long?>(null, gamePath) { value = withContext(Dispatchers.IO) { gameSizeOf(gamePath) } }
  // Read again on each resume, so the time of a game just played shows.
  val lifecycle by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
  // The key is the lifecycle state, so each state change recomputes the label and recompositions
  // in between reuse the cached one.
  val playTime = remember(lifecycle) { PlayTime.INSTANCE.label(PlayTime.INSTANCE.total(context)) }
  // A null value means no option dialog is shown. The strings set by the rows must match the
  // branches of the when at the end; a mismatch simply shows nothing.
  var open by remember { mutableStateOf<String?>(null) }
  // c is the settings companion, which holds the option lists that the step indices point into.
  val c = GodOfWarSonsOfSpartaSettings.Companion

  // Backdrop comes first in the Box so it is drawn beneath the content row.
  Box(Modifier.fillMaxSize()) {
    Backdrop()
    Row(
      Modifier.fillMaxSize().safeDrawingPadding().padding(horizontal = 40.dp, vertical = 28.dp),
      horizontalArrangement = Arrangement.spacedBy(40.dp),
    ) {
      // Height is 80% of the row and the aspect ratio is 0.75, so a 500 dp tall row gives a 400 dp
      // tall, 300 dp wide cover. Crop fills that box.
      Image(
        painterResource(R.drawable.cover), GameData.TITLE,
        Modifier.fillMaxHeight(0.8f).aspectRatio(0.75f).clip(MaterialTheme.shapes.large),
        contentScale = ContentScale.Crop,
      )
      // weight(1f) gives this column all the width left beside the cover. It scrolls because the
      // settings list can be taller than the screen.
      Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
        StatusLabel("Pronto para jogar", p.ready)
        Spacer(Modifier.height(10.dp))
        Text(GameData.TITLE, color = p.text, style = MaterialTheme.typography.displaySmall)
        Text(GameData.TITLE_ID, color = p.textDim)
        Spacer(Modifier.height(12.dp))
        Fact("Pasta", gamePath)
        // size stays null until produceState finishes walking the folder, so "…" shows meanwhile.
        Fact("Tamanho", size?.let { GameSize.INSTANCE.label(it) } ?: "…")
        Fact("Tempo de jogo", playTime)
        Fact("Controles conectados", state.controllers.toString())
        Spacer(Modifier.height(16.dp))
        Button(
          onPlay, Modifier.fillMaxWidth().height(60.dp),
          colors = ButtonDefaults.buttonColors(containerColor = p.cream, contentColor = p.onCream),
        ) { Text("Jogar") }
        TextButton(onReset) { Text("Escolher outra pasta", color = p.textDim) }

        Section("Vídeo")
        // Each stored step is an index into its companion list. An index outside the list throws
        // during composition, so the state must keep these in range.
        ChoiceRow("Taxa de quadros", c.getVBLANK_STEPS()[state.vblankStep].label) { open = "vblank" }
        ChoiceRow("Saída de vídeo", c.getVIDEO_OUT_STEPS()[state.videoOutStep].label) { open = "videoOut" }
        ChoiceRow("Escala de renderização", c.getRENDER_SCALE_STEPS()[state.renderScaleStep].label) { open = "renderScale" }
        ChoiceRow("Qualidade das texturas", c.getTEXTURE_QUALITIES()[state.textureQuality].label) { open = "texture" }
        // HomeState is written first so the switch flips on this frame; the settings write follows
        // with the same value.
        SwitchRow("MSAA", state.msaaEnabled) { state.msaaEnabled = it; settings.msaaEnabled = it }
        // The sample-count row exists only while MSAA is on. Turning MSAA off hides it but leaves
        // msaaStep stored as it was.
        if (state.msaaEnabled) ChoiceRow("Amostras de MSAA", c.getMSAA_STEPS()[state.msaaStep].label) { open = "msaa" }
        SwitchRow("FSR", state.fsrEnabled) { state.fsrEnabled = it; settings.fsrEnabled = it }
        SwitchRow("Nitidez RCAS", state.rcasEnabled) { state.rcasEnabled = it; settings.rcasEnabled = it }
        if (state.rcasEnabled) {
          // The state keeps the slider's float, while the settings get it truncated. For example,
          // 42.7 is saved as 42, and SliderRow also shows 42.
          SliderRow("Intensidade da nitidez", state.rcasSharpness, 0f..100f) {
            state.rcasSharpness = it
            settings.rcasSharpness = it.toInt()
          }
        }
        SwitchRow("Sombras", state.shadows) { state.shadows = it; settings.shadows = it }
        SwitchRow("Tela panorâmica", state.widescreen) { state.widescreen = it; settings.widescreen = it }
        SwitchRow("Mostrar FPS", state.showFps) { state.showFps = it; settings.showFps = it }

        Section("Desempenho")
        SwitchRow("Leituras de GPU precisas", state.preciseReadbacks) {
          state.preciseReadbacks = it
          settings.preciseReadbacks = it
        }
        SwitchRow("Shaders assíncronos", state.asyncShaders) { state.asyncShaders = it; settings.asyncShaders = it }
        // The GPU turbo row appears only when the companion reports support. Otherwise
        // state.gpuTurbo is neither shown nor changed here.
        if (c.gpuTurboSupported()) {
          SwitchRow("GPU turbo", state.gpuTurbo) { state.gpuTurbo = it; settings.gpuTurbo = it }
        }
        val drivers = state.drivers
        // The label is the name of the installed driver whose id matches. Both the empty id and an
        // id with no installed driver fall back to "Driver do sistema".
        ChoiceRow("Driver de vídeo", drivers.firstOrNull { it.id == state.vulkanDriver }?.name ?: "Driver do sistema") {
          open = "driver"
        }
        if (!GpuDrivers.INSTANCE.supported()) Note("Este aparelho usa só o driver do sistema.")
        // Any message left in state.driverMessage is shown under the driver row until the state
        // clears it.
        state.driverMessage?.let { Note(it) }

        Section("Jogo")
        // The label is looked up by language code; a code missing from the list shows the raw
        // number instead.
        ChoiceRow("Idioma", c.getLANGUAGES().firstOrNull { it.value == state.language }?.label ?: state.language.toString()) {
          open = "language"
        }
        SwitchRow("Abertura", state.showSplash) { state.showSplash = it; settings.showSplash = it }
        SwitchRow("Círculo confirma", state.circleEnter) { state.circleEnter = it; settings.circleEnter = it }
        SwitchRow("Controles na tela", state.touchControls) { state.touchControls = it; settings.touchControls = it }
        if (state.touchControls) {
          SliderRow("Opacidade dos controles", state.touchOpacity, 15f..100f) {
            state.touchOpacity = it
            settings.touchOpacity = it.toInt()
          }
        }
        // Opening trophies sets a flag in HomeState rather than open, so it is handled by the
        // check after the when.
        TextButton({ state.dialogOpen = true }) { Text("Ver troféus", color = p.cream) }

        ReshadeSection(state)
      }
    }
  }

  // Every branch passes a dismiss that resets open to null, and an onSelect that writes the chosen
  // index into both HomeState and settings.
  when (open) {
    "vblank" -> OptionDialog("Taxa de quadros", c.getVBLANK_STEPS(), state.vblankStep, { open = null }) {
      state.vblankStep = it
      settings.vblankStep = it
    }
    "videoOut" -> OptionDialog("Saída de vídeo", c.getVIDEO_OUT_STEPS(), state.videoOutStep, { open = null }) {
      state.videoOutStep = it
      settings.videoOutStep = it
    }
    "renderScale" -> OptionDialog("Escala de renderização", c.getRENDER_SCALE_STEPS(), state.renderScaleStep, { open = null }) {
      state.renderScaleStep = it
      settings.renderScaleStep = it
    }
    "texture" -> OptionDialog("Qualidade das texturas", c.getTEXTURE_QUALITIES(), state.textureQuality, { open = null }) {
      state.textureQuality = it
      settings.textureQuality = it
    }
    "msaa" -> OptionDialog("Amostras de MSAA", c.getMSAA_STEPS(), state.msaaStep, { open = null }) {
      state.msaaStep = it
      settings.msaaStep = it
    }
    // The language is saved as its code, not as its place in the list.
    "language" -> OptionDialog("Idioma", c.getLANGUAGES(), c.getLANGUAGES().indexOfFirst { it.value == state.language }, { open = null }) {
      // it is the tapped position, and the code is read back from that option; for example,
      // position 2 stores LANGUAGES[2].value. The stored index passed above is -1 when the current
      // code is not in the list.
      val code = c.getLANGUAGES()[it].value as Int
      state.language = code
      settings.language = code
    }
    "driver" -> DriverDialog(state, onPickDriver) { open = null }
  }
  // The dismiss lambda clears the same flag that the "Ver troféus" button set.
  if (state.dialogOpen) TrophiesDialog { state.dialogOpen = false }
}

/** The GPU driver choice: the system driver (id "") first, then the installed ones; install and remove below. */
@Composable
private fun DriverDialog(state: HomeState, onPickDriver: () -> Unit, onDismiss: () -> Unit) {
  val context = LocalContext.current
  val drivers = state.drivers
  // Position 0 is the system driver, so the driver index is shifted by one. With drivers [A, B]
  // and B chosen, this gives 1 + 1 = 2. With no match, indexOfFirst gives -1, so 0 selects the
  // system driver.
  val selected = drivers.indexOfFirst { it.id == state.vulkanDriver } + 1
  // Both HomeState and settings get the id, so the row label and the stored choice stay in step.
  val choose = { id: String ->
    state.vulkanDriver = id
    state.settings.vulkanDriver = id
  }
  // The system entry comes first, then the installed drivers in the order of state.drivers. A
  // blank version is passed as null.
  Choice(
    "Driver de vídeo",
    listOf(ChoiceOption("Driver do sistema")) + drivers.map { ChoiceOption(it.name, it.version.ifBlank { null }) },
    selected,
    { choose(if (it == 0) "" else drivers[it - 1].id) },
    onDismiss,
  ) {
    Row {
      TextButton(onPickDriver) { Text("Instalar driver (.zip)") }
      // Remove is offered only when an installed driver is selected, never for the system driver.
      if (selected > 0) {
        TextButton({
          // The order matters: the files go first, then the list is read again so the dialog and
          // row drop the driver, and finally the choice falls back to the empty id so nothing
          // points at the removed driver.
          GpuDrivers.INSTANCE.remove(context, state.vulkanDriver)
          state.drivers = GpuDrivers.INSTANCE.installed(context)
          choose("")
        }) { Text("Remover") }
      }
    }
  }
}

/** ReShade: the switch, the preset, the shader pack install and what is installed. */
@Composable
private fun ReshadeSection(state: HomeState) {
  val context = LocalContext.current
  val scope = rememberCoroutineScope()
  // installs is a counter used only as a remember key. Bumping it after an install makes presets
  // and effects read from disk again.
  var installs by remember { mutableIntStateOf(0) }
  // The preset list and effect count are read during composition, but only on first use and after
  // each install.
  val presets = remember(installs) { ReshadeFiles.INSTANCE.presets(context) }
  val effects = remember(installs) { ReshadeFiles.INSTANCE.effectCount(context) }
  var choosing by remember { mutableStateOf(false) }
  // The picker returns a null uri when cancelled; in that case nothing is installed or changed.
  val pickZip = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
    if (uri != null) {
      // The coroutine belongs to this section's scope. The install runs on the IO dispatcher; then
      // its message is stored and the counter bumped back on the calling dispatcher.
      scope.launch {
        state.reshadeMessage = withContext(Dispatchers.IO) { ReshadeFiles.INSTANCE.install(context, uri) }
        installs++
      }
    }
  }
  Section("ReShade")
  SwitchRow("ReShade", state.reshadeEnabled) { state.reshadeEnabled = it; state.settings.reshadeEnabled = it }
  if (state.reshadeEnabled) {
    // An empty preset name shows as "Nenhuma". The row is hidden while ReShade is off, but the
    // preset stays stored.
    ChoiceRow("Predefinição", state.reshadePreset.ifEmpty { "Nenhuma" }) { choosing = true }
  }
  // Files typed either as zip or as generic binary data can be picked.
  TextButton({ pickZip.launch(arrayOf("application/zip", "application/octet-stream")) }) {
    Text("Instalar shaders (.zip)", color = Palette.INSTANCE.cream)
  }
  // The count comes from the last read of the effects, so it changes only after an install bumps
  // the counter.
  Note("$effects efeitos instalados")
  state.reshadeMessage?.let { Note(it) }
  if (choosing) {
    // indexOf gives -1 when the stored preset is not among the files found. Picking an option
    // writes its name to both HomeState and settings.
    Choice("Predefinição", presets.map { ChoiceOption(it) }, presets.indexOf(state.reshadePreset), {
      state.reshadePreset = presets[it]
      state.settings.reshadePreset = presets[it]
    }, { choosing = false })
  }
}

/** The game's trophies, unlocked first. */
@Composable
private fun TrophiesDialog(onDismiss: () -> Unit) {
  val context = LocalContext.current
  // remember has no key, so trophies are loaded and sorted once each time the dialog enters
  // composition, not on every recomposition.
  val trophies = remember { Trophies.load(context).sortedWith(UnlockedDescending) }
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onDismiss) { Text("Fechar") } },
    title = { Text("Troféus · ${trophies.count { it.unlocked }}/${trophies.size}") },
    text = {
      if (trophies.isEmpty()) {
        // An empty list shows this text instead of the list.
        Text("Nenhum troféu ainda: a lista aparece depois que o jogo abrir pela primeira vez.")
      } else {
        // The list is capped at 360 dp high so long trophy lists scroll inside the dialog.
        LazyColumn(Modifier.heightIn(max = 360.dp)) {
          // The key, content type and row content helpers all index into the same sorted list that
          // gives the count.
          items(
            trophies.size,
            key = KeyByIndex({ it.id }, trophies),
            contentType = ContentTypeByIndex(TrophiesDialogNoKey, trophies),
            itemContent = TrophyItemContent(trophies),
          )
        }
      }
    },
    containerColor = Palette.INSTANCE.card,
  )
}

/** One of the settings' option lists in a [Choice]. */
@Composable
private fun OptionDialog(title: String, options: List<Option>, selected: Int, onDismiss: () -> Unit, onSelect: (Int) -> Unit) =
  Choice(title, options.map { ChoiceOption(it.label) }, selected, onSelect, onDismiss)

/** ChoiceDialogKt's dialog; [footer] goes under the list. */
@Composable
private fun Choice(
  title: String,
  options: List<ChoiceOption>,
  selected: Int,
  onSelect: (Int) -> Unit,
  onDismiss: () -> Unit,
  footer: (@Composable () -> Unit)? = null,
) {
  @Suppress("UNCHECKED_CAST")
  val footerSlot = footer?.let { f -> { c: Any?, changed: Any? -> (f as Function2<Any?, Any?, Any?>)(c, changed) } }
  // The composer of this call is passed on explicitly. The final argument differs only by whether
  // a footer was given.
  ChoiceDialogKt.ChoiceDialog(
    title, options, selected,
    onSelect,
    onDismiss,
    footerSlot, currentComposer, 0, if (footer == null) 32 else 0,
  )
}

@Composable
private fun Section(title: String) {
  // The spacer comes before the title, so each section starts with a gap below the previous one.
  Spacer(Modifier.height(20.dp))
  Text(title, color = Palette.INSTANCE.cream, style = MaterialTheme.typography.titleMedium)
  HorizontalDivider(Modifier.padding(vertical = 6.dp), color = Palette.INSTANCE.outline)
}

@Composable
private fun Fact(label: String, value: String) {
  Row(Modifier.padding(vertical = 2.dp)) {
    Text("$label: ", color = Palette.INSTANCE.textDim)
    Text(value, color = Palette.INSTANCE.text)
  }
}

@Composable
private fun Note(text: String) = Text(text, color = Palette.INSTANCE.textDim, style = MaterialTheme.typography.bodySmall)

@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
  // The whole row is the toggle target. The Switch gets no handler of its own, so it only shows
  // the state and every tap goes through onChange.
  Row(
    Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).padding(vertical = 4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(label, Modifier.weight(1f), color = Palette.INSTANCE.text)
    Switch(checked, null)
  }
}

@Composable
private fun ChoiceRow(label: String, value: String, onClick: () -> Unit) {
  // The whole row is clickable and calls onClick. The value on the right is text only.
  Row(
    Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(label, Modifier.weight(1f), color = Palette.INSTANCE.text)
    Text(value, color = Palette.INSTANCE.cream)
  }
}

@Composable
private fun SliderRow(label: String, value: Float, range: ClosedFloatingPointRange<Float>, onChange: (Float) -> Unit) {
  Column(Modifier.fillMaxWidth()) {
    Row {
      Text(label, Modifier.weight(1f), color = Palette.INSTANCE.text)
      // The shown number is the value truncated to an integer, matching what the settings store.
      Text(value.toInt().toString(), color = Palette.INSTANCE.cream)
    }
    // onChange fires for each movement of the slider, so callers write settings on every step of a
    // drag.
    Slider(value, onChange, valueRange = range)
  }
}
