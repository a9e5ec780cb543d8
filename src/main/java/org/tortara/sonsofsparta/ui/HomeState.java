/*
 * Keeps one Compose MutableState for each home-screen setting or status value, so composables that
 * read a getter are invalidated when the matching setter stores a different value. The constructor
 * copies the current values out of the GodOfWarSonsOfSpartaSettings it is given. reshadeMessage,
 * dialogOpen, controllers, drivers and driverMessage instead start from null, false, 0, an empty
 * list and null. Getters unwrap the boxed state value and setters box and store it, with no
 * validation or range check. The settings object is kept and exposed, but no method here writes
 * back to it, so persisting a changed value has to happen outside this class.
 */
package org.tortara.sonsofsparta.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.tortara.sonsofsparta.GodOfWarSonsOfSpartaSettings;
import org.tortara.sonsofsparta.GpuDriver;

/**
 * Holder for every piece of Compose-observed state that drives the home UI,
 * seeded from the saved settings.
 */
public final class HomeState {
    public static final int $stable = GodOfWarSonsOfSpartaSettings.$stable;
    /**
     * Read only in the constructor to seed the states. Later setter calls leave it untouched, so
     * its values and the observed ones can differ after the first change.
     */
    private final GodOfWarSonsOfSpartaSettings settings;

    /**
     * Each field below holds one boxed value (Integer, Boolean, Float, String or List) and is used
     * only through its own getter and setter. The snapshot system records reads of getValue, so a
     * composable that read it is invalidated on a write.
     */
    private final MutableState vblankStep$delegate;
    private final MutableState videoOutStep$delegate;
    private final MutableState showFps$delegate;
    private final MutableState reshadeEnabled$delegate;
    private final MutableState reshadePreset$delegate;
    private final MutableState reshadeMessage$delegate;
    private final MutableState widescreen$delegate;
    private final MutableState showSplash$delegate;
    private final MutableState language$delegate;
    private final MutableState circleEnter$delegate;
    private final MutableState touchControls$delegate;
    private final MutableState touchOpacity$delegate;
    private final MutableState msaaEnabled$delegate;
    private final MutableState msaaStep$delegate;
    private final MutableState fsrEnabled$delegate;
    private final MutableState preciseReadbacks$delegate;
    private final MutableState asyncShaders$delegate;
    private final MutableState renderScaleStep$delegate;
    private final MutableState textureQuality$delegate;
    private final MutableState shadows$delegate;
    private final MutableState gpuTurbo$delegate;
    private final MutableState dialogOpen$delegate;
    private final MutableState rcasEnabled$delegate;
    private final MutableState rcasSharpness$delegate;
    private final MutableState controllers$delegate;
    private final MutableState vulkanDriver$delegate;
    private final MutableState drivers$delegate;
    private final MutableState driverMessage$delegate;

    /**
     * Every state uses structuralEqualityPolicy, so a write that is equals() to the current value
     * counts as no change and causes no recomposition; for example, setShowFps(true) while it is
     * already true does nothing. Settings are read once here, so later changes made directly to
     * the settings object are not seen.
     */
    public HomeState(GodOfWarSonsOfSpartaSettings settings) {
        this.settings = settings;
        this.vblankStep$delegate = SnapshotStateKt.mutableStateOf(settings.getVblankStep(), SnapshotStateKt.structuralEqualityPolicy());
        this.videoOutStep$delegate = SnapshotStateKt.mutableStateOf(settings.getVideoOutStep(), SnapshotStateKt.structuralEqualityPolicy());
        this.showFps$delegate = SnapshotStateKt.mutableStateOf(settings.getShowFps(), SnapshotStateKt.structuralEqualityPolicy());
        this.reshadeEnabled$delegate = SnapshotStateKt.mutableStateOf(settings.getReshadeEnabled(), SnapshotStateKt.structuralEqualityPolicy());
        this.reshadePreset$delegate = SnapshotStateKt.mutableStateOf(settings.getReshadePreset(), SnapshotStateKt.structuralEqualityPolicy());
        // Starts null rather than from settings; getReshadeMessage returns null until
        // setReshadeMessage stores something.
        this.reshadeMessage$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.widescreen$delegate = SnapshotStateKt.mutableStateOf(settings.getWidescreen(), SnapshotStateKt.structuralEqualityPolicy());
        this.showSplash$delegate = SnapshotStateKt.mutableStateOf(settings.getShowSplash(), SnapshotStateKt.structuralEqualityPolicy());
        this.language$delegate = SnapshotStateKt.mutableStateOf(settings.getLanguage(), SnapshotStateKt.structuralEqualityPolicy());
        this.circleEnter$delegate = SnapshotStateKt.mutableStateOf(settings.getCircleEnter(), SnapshotStateKt.structuralEqualityPolicy());
        this.touchControls$delegate = SnapshotStateKt.mutableStateOf(settings.getTouchControls(), SnapshotStateKt.structuralEqualityPolicy());
        // The cast stores a Float box whatever numeric type settings returns. That matches the
        // Float that setTouchOpacity stores, so an equal value written later compares equal under
        // the structural policy instead of counting as a change because the box type differs.
        this.touchOpacity$delegate = SnapshotStateKt.mutableStateOf((float) settings.getTouchOpacity(), SnapshotStateKt.structuralEqualityPolicy());
        this.msaaEnabled$delegate = SnapshotStateKt.mutableStateOf(settings.getMsaaEnabled(), SnapshotStateKt.structuralEqualityPolicy());
        this.msaaStep$delegate = SnapshotStateKt.mutableStateOf(settings.getMsaaStep(), SnapshotStateKt.structuralEqualityPolicy());
        this.fsrEnabled$delegate = SnapshotStateKt.mutableStateOf(settings.getFsrEnabled(), SnapshotStateKt.structuralEqualityPolicy());
        this.preciseReadbacks$delegate = SnapshotStateKt.mutableStateOf(settings.getPreciseReadbacks(), SnapshotStateKt.structuralEqualityPolicy());
        this.asyncShaders$delegate = SnapshotStateKt.mutableStateOf(settings.getAsyncShaders(), SnapshotStateKt.structuralEqualityPolicy());
        this.renderScaleStep$delegate = SnapshotStateKt.mutableStateOf(settings.getRenderScaleStep(), SnapshotStateKt.structuralEqualityPolicy());
        this.textureQuality$delegate = SnapshotStateKt.mutableStateOf(settings.getTextureQuality(), SnapshotStateKt.structuralEqualityPolicy());
        this.shadows$delegate = SnapshotStateKt.mutableStateOf(settings.getShadows(), SnapshotStateKt.structuralEqualityPolicy());
        this.gpuTurbo$delegate = SnapshotStateKt.mutableStateOf(settings.getGpuTurbo(), SnapshotStateKt.structuralEqualityPolicy());
        // Has no settings counterpart and starts false on every new HomeState.
        this.dialogOpen$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.rcasEnabled$delegate = SnapshotStateKt.mutableStateOf(settings.getRcasEnabled(), SnapshotStateKt.structuralEqualityPolicy());
        // Cast to float for the same reason as touchOpacity, so the initial box and later
        // setRcasSharpness boxes are both Float.
        this.rcasSharpness$delegate = SnapshotStateKt.mutableStateOf((float) settings.getRcasSharpness(), SnapshotStateKt.structuralEqualityPolicy());
        // A count that starts at 0 on every construction, not read from settings.
        this.controllers$delegate = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        this.vulkanDriver$delegate = SnapshotStateKt.mutableStateOf(settings.getVulkanDriver(), SnapshotStateKt.structuralEqualityPolicy());
        // Starts from CollectionsKt.emptyList(), not from settings. It stays that way until setDrivers replaces it.
        this.drivers$delegate = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        // Null until setDriverMessage is called.
        this.driverMessage$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final GodOfWarSonsOfSpartaSettings getSettings() { return this.settings; }
    /**
     * Number and Boolean casts unbox the stored value, so it must never be null, or intValue() and
     * booleanValue() throw NullPointerException. The primitive setters cannot store null, so only
     * the constructor's seed values could be null here.
     */
    public final int getVblankStep() { return ((Number) this.vblankStep$delegate.getValue()).intValue(); }
    public final int getVideoOutStep() { return ((Number) this.videoOutStep$delegate.getValue()).intValue(); }
    public final boolean getShowFps() { return ((Boolean) this.showFps$delegate.getValue()).booleanValue(); }
    public final boolean getReshadeEnabled() { return ((Boolean) this.reshadeEnabled$delegate.getValue()).booleanValue(); }
    /**
     * String getters can return null: reshadeMessage and driverMessage from the start, and
     * reshadePreset or vulkanDriver if settings supplied null or a caller stored it.
     */
    public final String getReshadePreset() { return (String) this.reshadePreset$delegate.getValue(); }
    public final String getReshadeMessage() { return (String) this.reshadeMessage$delegate.getValue(); }
    public final boolean getWidescreen() { return ((Boolean) this.widescreen$delegate.getValue()).booleanValue(); }
    public final boolean getShowSplash() { return ((Boolean) this.showSplash$delegate.getValue()).booleanValue(); }
    public final int getLanguage() { return ((Number) this.language$delegate.getValue()).intValue(); }
    public final boolean getCircleEnter() { return ((Boolean) this.circleEnter$delegate.getValue()).booleanValue(); }
    public final boolean getTouchControls() { return ((Boolean) this.touchControls$delegate.getValue()).booleanValue(); }
    public final float getTouchOpacity() { return ((Number) this.touchOpacity$delegate.getValue()).floatValue(); }
    public final boolean getMsaaEnabled() { return ((Boolean) this.msaaEnabled$delegate.getValue()).booleanValue(); }
    public final int getMsaaStep() { return ((Number) this.msaaStep$delegate.getValue()).intValue(); }
    public final boolean getFsrEnabled() { return ((Boolean) this.fsrEnabled$delegate.getValue()).booleanValue(); }
    public final boolean getPreciseReadbacks() { return ((Boolean) this.preciseReadbacks$delegate.getValue()).booleanValue(); }
    public final boolean getAsyncShaders() { return ((Boolean) this.asyncShaders$delegate.getValue()).booleanValue(); }
    public final int getRenderScaleStep() { return ((Number) this.renderScaleStep$delegate.getValue()).intValue(); }
    public final int getTextureQuality() { return ((Number) this.textureQuality$delegate.getValue()).intValue(); }
    public final boolean getShadows() { return ((Boolean) this.shadows$delegate.getValue()).booleanValue(); }
    public final boolean getGpuTurbo() { return ((Boolean) this.gpuTurbo$delegate.getValue()).booleanValue(); }
    public final boolean getDialogOpen() { return ((Boolean) this.dialogOpen$delegate.getValue()).booleanValue(); }
    public final void setDialogOpen(boolean v) { this.dialogOpen$delegate.setValue(Boolean.valueOf(v)); }
    public final boolean getRcasEnabled() { return ((Boolean) this.rcasEnabled$delegate.getValue()).booleanValue(); }
    public final float getRcasSharpness() { return ((Number) this.rcasSharpness$delegate.getValue()).floatValue(); }
    public final int getControllers() { return ((Number) this.controllers$delegate.getValue()).intValue(); }
    public final String getVulkanDriver() { return (String) this.vulkanDriver$delegate.getValue(); }
    /**
     * Returns the list reference last passed to setDrivers, or the initial empty list, cast
     * unchecked to List<GpuDriver>.
     */
    public final List<GpuDriver> getDrivers() { return (List) this.drivers$delegate.getValue(); }
    public final String getDriverMessage() { return (String) this.driverMessage$delegate.getValue(); }

    /**
     * Setters store the value as given, with no clamping of steps, opacity or sharpness, and no
     * write to settings. An equal value is ignored by the structural policy, so calling
     * setVblankStep(2) twice notifies readers only the first time.
     */
    public final void setVblankStep(int v) { this.vblankStep$delegate.setValue(Integer.valueOf(v)); }
    public final void setVideoOutStep(int v) { this.videoOutStep$delegate.setValue(Integer.valueOf(v)); }
    public final void setShowFps(boolean v) { this.showFps$delegate.setValue(Boolean.valueOf(v)); }
    public final void setReshadeEnabled(boolean v) { this.reshadeEnabled$delegate.setValue(Boolean.valueOf(v)); }
    public final void setReshadePreset(String v) { this.reshadePreset$delegate.setValue(v); }
    public final void setReshadeMessage(String v) { this.reshadeMessage$delegate.setValue(v); }
    public final void setWidescreen(boolean v) { this.widescreen$delegate.setValue(Boolean.valueOf(v)); }
    public final void setShowSplash(boolean v) { this.showSplash$delegate.setValue(Boolean.valueOf(v)); }
    public final void setLanguage(int v) { this.language$delegate.setValue(Integer.valueOf(v)); }
    public final void setCircleEnter(boolean v) { this.circleEnter$delegate.setValue(Boolean.valueOf(v)); }
    public final void setTouchControls(boolean v) { this.touchControls$delegate.setValue(Boolean.valueOf(v)); }
    public final void setTouchOpacity(float v) { this.touchOpacity$delegate.setValue(Float.valueOf(v)); }
    public final void setMsaaEnabled(boolean v) { this.msaaEnabled$delegate.setValue(Boolean.valueOf(v)); }
    public final void setMsaaStep(int v) { this.msaaStep$delegate.setValue(Integer.valueOf(v)); }
    public final void setFsrEnabled(boolean v) { this.fsrEnabled$delegate.setValue(Boolean.valueOf(v)); }
    public final void setPreciseReadbacks(boolean v) { this.preciseReadbacks$delegate.setValue(Boolean.valueOf(v)); }
    public final void setAsyncShaders(boolean v) { this.asyncShaders$delegate.setValue(Boolean.valueOf(v)); }
    public final void setRenderScaleStep(int v) { this.renderScaleStep$delegate.setValue(Integer.valueOf(v)); }
    public final void setTextureQuality(int v) { this.textureQuality$delegate.setValue(Integer.valueOf(v)); }
    public final void setShadows(boolean v) { this.shadows$delegate.setValue(Boolean.valueOf(v)); }
    public final void setGpuTurbo(boolean v) { this.gpuTurbo$delegate.setValue(Boolean.valueOf(v)); }
    public final void setRcasEnabled(boolean v) { this.rcasEnabled$delegate.setValue(Boolean.valueOf(v)); }
    public final void setRcasSharpness(float v) { this.rcasSharpness$delegate.setValue(Float.valueOf(v)); }
    public final void setControllers(int v) { this.controllers$delegate.setValue(Integer.valueOf(v)); }
    public final void setVulkanDriver(String v) { this.vulkanDriver$delegate.setValue(v); }
    /**
     * The new list is compared with equals(), so passing a different list holding the same drivers
     * triggers no update. Changing the elements of the stored list in place is never observed,
     * because the state only reacts to setValue.
     */
    public final void setDrivers(List<GpuDriver> v) { this.drivers$delegate.setValue(v); }
    public final void setDriverMessage(String v) { this.driverMessage$delegate.setValue(v); }
}
