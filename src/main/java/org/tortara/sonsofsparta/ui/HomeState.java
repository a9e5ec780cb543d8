package org.tortara.sonsofsparta.ui;

import java.util.List;

import org.tortara.sonsofsparta.GodOfWarSonsOfSpartaSettings;
import org.tortara.sonsofsparta.GpuDriver;

import unnamed.bg0;
import unnamed.kr;
import unnamed.sc0;

/**
 * Holder for every piece of Compose-observed state that drives the home UI,
 * seeded from the saved settings.
 */
public final class HomeState {
    /**
     * Follows the settings class's stability flag instead of declaring one of its own.
     */
    public static final int $stable = GodOfWarSonsOfSpartaSettings.$stable;
    private final GodOfWarSonsOfSpartaSettings settings;

    private final bg0 vblankStep$delegate;
    private final bg0 videoOutStep$delegate;
    private final bg0 showFps$delegate;
    private final bg0 reshadeEnabled$delegate;
    private final bg0 reshadePreset$delegate;
    private final bg0 reshadeMessage$delegate;
    private final bg0 widescreen$delegate;
    private final bg0 showSplash$delegate;
    private final bg0 language$delegate;
    private final bg0 circleEnter$delegate;
    private final bg0 touchControls$delegate;
    private final bg0 touchOpacity$delegate;
    private final bg0 msaaEnabled$delegate;
    private final bg0 msaaStep$delegate;
    private final bg0 fsrEnabled$delegate;
    private final bg0 preciseReadbacks$delegate;
    private final bg0 asyncShaders$delegate;
    private final bg0 renderScaleStep$delegate;
    private final bg0 textureQuality$delegate;
    private final bg0 shadows$delegate;
    private final bg0 gpuTurbo$delegate;
    private final bg0 dialogOpen$delegate;
    private final bg0 rcasEnabled$delegate;
    private final bg0 rcasSharpness$delegate;
    private final bg0 controllers$delegate;
    private final bg0 vulkanDriver$delegate;
    private final bg0 drivers$delegate;
    private final bg0 driverMessage$delegate;

    /**
     * Each field starts from the matching value in settings at construction time. Later edits to
     * settings are not picked up, because nothing here reads settings again after this.
     */
    public HomeState(GodOfWarSonsOfSpartaSettings settings) {
        this.settings = settings;
        this.vblankStep$delegate = sc0.y(settings.getVblankStep());
        this.videoOutStep$delegate = sc0.y(settings.getVideoOutStep());
        this.showFps$delegate = sc0.y(settings.getShowFps());
        this.reshadeEnabled$delegate = sc0.y(settings.getReshadeEnabled());
        this.reshadePreset$delegate = sc0.y(settings.getReshadePreset());
        // Unlike the others, this one does not come from settings. It starts as null, meaning no
        // message.
        this.reshadeMessage$delegate = sc0.y(null);
        this.widescreen$delegate = sc0.y(settings.getWidescreen());
        this.showSplash$delegate = sc0.y(settings.getShowSplash());
        this.language$delegate = sc0.y(settings.getLanguage());
        this.circleEnter$delegate = sc0.y(settings.getCircleEnter());
        this.touchControls$delegate = sc0.y(settings.getTouchControls());
        // Stored as Float so that getTouchOpacity and setTouchOpacity agree on the type. If the
        // settings value is a double, precision is narrowed here.
        this.touchOpacity$delegate = sc0.y((float) settings.getTouchOpacity());
        this.msaaEnabled$delegate = sc0.y(settings.getMsaaEnabled());
        this.msaaStep$delegate = sc0.y(settings.getMsaaStep());
        this.fsrEnabled$delegate = sc0.y(settings.getFsrEnabled());
        this.preciseReadbacks$delegate = sc0.y(settings.getPreciseReadbacks());
        this.asyncShaders$delegate = sc0.y(settings.getAsyncShaders());
        this.renderScaleStep$delegate = sc0.y(settings.getRenderScaleStep());
        this.textureQuality$delegate = sc0.y(settings.getTextureQuality());
        this.shadows$delegate = sc0.y(settings.getShadows());
        this.gpuTurbo$delegate = sc0.y(settings.getGpuTurbo());
        // The dialog always starts closed, whatever was saved.
        this.dialogOpen$delegate = sc0.y(Boolean.FALSE);
        this.rcasEnabled$delegate = sc0.y(settings.getRcasEnabled());
        // Same Float narrowing as touchOpacity, for the same reason.
        this.rcasSharpness$delegate = sc0.y((float) settings.getRcasSharpness());
        // The controller count is not saved. It starts at 0 until setControllers is called.
        this.controllers$delegate = sc0.y(0);
        this.vulkanDriver$delegate = sc0.y(settings.getVulkanDriver());
        // Starts from kr.f, not from settings. It stays that way until setDrivers replaces it.
        this.drivers$delegate = sc0.y(kr.f);
        // Null here means there is no driver message to show.
        this.driverMessage$delegate = sc0.y(null);
    }

    public final GodOfWarSonsOfSpartaSettings getSettings() { return this.settings; }
    /**
     * Getters unbox with a cast, so each field must only ever hold the type its setter stores.
     * Anything else fails with ClassCastException when read.
     */
    public final int getVblankStep() { return ((Number) this.vblankStep$delegate.getValue()).intValue(); }
    public final int getVideoOutStep() { return ((Number) this.videoOutStep$delegate.getValue()).intValue(); }
    public final boolean getShowFps() { return ((Boolean) this.showFps$delegate.getValue()).booleanValue(); }
    public final boolean getReshadeEnabled() { return ((Boolean) this.reshadeEnabled$delegate.getValue()).booleanValue(); }
    public final String getReshadePreset() { return (String) this.reshadePreset$delegate.getValue(); }
    /**
     * Can return null, both initially and after setReshadeMessage(null).
     */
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
    public final void setDialogOpen(boolean z) { this.dialogOpen$delegate.setValue(Boolean.valueOf(z)); }
    public final boolean getRcasEnabled() { return ((Boolean) this.rcasEnabled$delegate.getValue()).booleanValue(); }
    public final float getRcasSharpness() { return ((Number) this.rcasSharpness$delegate.getValue()).floatValue(); }
    public final int getControllers() { return ((Number) this.controllers$delegate.getValue()).intValue(); }
    public final String getVulkanDriver() { return (String) this.vulkanDriver$delegate.getValue(); }
    public final List<GpuDriver> getDrivers() { return (List) this.drivers$delegate.getValue(); }
    /**
     * Can return null, both initially and after setDriverMessage(null).
     */
    public final String getDriverMessage() { return (String) this.driverMessage$delegate.getValue(); }

    /**
     * Setters change only this holder, and nothing in this class writes back to settings. Saving a
     * change is the caller's job.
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
    public final void setDrivers(List<GpuDriver> v) { this.drivers$delegate.setValue(v); }
    public final void setDriverMessage(String v) { this.driverMessage$delegate.setValue(v); }
}
