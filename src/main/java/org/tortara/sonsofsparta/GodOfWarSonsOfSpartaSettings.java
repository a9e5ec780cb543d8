/*
 * Stores the launcher's user settings in a private SharedPreferences file and turns them into a
 * command-line argument array. Each getter reads one key with a default, and each setter writes
 * that key with apply(). List-backed settings store a position in one of the static Option lists.
 * That position is clamped on both read and write, so an out-of-range stored number still maps to
 * a real entry. Touch opacity is kept through ControlPrefs instead of this file. launchArguments
 * needs a game path to be set; it then reads every setting, extracts the bundled shader pack when
 * needed, resolves a Vulkan driver through GpuDrivers and appends extra arguments read from a text
 * file.
 */
package org.tortara.sonsofsparta;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import org.tortara.sonsofsparta.data.ControlPrefs;

import unnamed.Preconditions;

public final class GodOfWarSonsOfSpartaSettings {
    public static final Companion Companion = new Companion(null);
    private static final String KEY_ASYNC_SHADERS = "async_shaders";
    private static final String KEY_CIRCLE_ENTER = "circle_enter";
    private static final String KEY_COPIED = "copied_into_app";
    private static final String KEY_FSR = "fsr";
    private static final String KEY_GAME_PATH = "game_path";
    private static final String KEY_GPU_TURBO = "gpu_turbo";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_MSAA_ENABLED = "msaa_enabled";
    private static final String KEY_MSAA_STEP = "msaa_step";
    private static final String KEY_PRECISE_READBACKS = "precise_readbacks";
    private static final String KEY_RCAS = "rcas";
    private static final String KEY_RCAS_SHARPNESS = "rcas_sharpness";
    private static final String KEY_RENDER_SCALE = "render_scale";
    private static final String KEY_RESHADE = "reshade";
    private static final String KEY_RESHADE_PRESET = "reshade_preset";
    /**
     * Holds the package lastUpdateTime at which the shader pack was last extracted; shaderPackDir
     * compares it with the current value to decide whether to copy again.
     */
    private static final String KEY_SHADER_PACK_VERSION = "shader_pack_version";
    private static final String KEY_SHADOWS = "shadows";
    private static final String KEY_SHOW_FPS = "show_fps";
    private static final String KEY_SPLASH = "show_splash";
    private static final String KEY_TEXTURE_QUALITY = "texture_quality";
    private static final String KEY_TOUCH_CONTROLS = "touch_controls";
    private static final String KEY_VBLANK_STEP = "vblank_step";
    private static final String KEY_VIDEO_OUT_STEP = "video_out_step";
    private static final String KEY_VULKAN_DRIVER = "vulkan_driver";
    private static final String KEY_WIDESCREEN = "widescreen";
    /**
     * In these lists each Option pairs a value that launchArguments passes on with a display
     * label; the stored setting is the list position, not the value.
     */
    private static final List<Option> LANGUAGES;
    private static final List<Option> MSAA_STEPS;
    private static final List<Option> RENDER_SCALE_STEPS;
    public static final int $stable = 8;
    private static final List<Option> TEXTURE_QUALITIES;
    private static final List<Option> VBLANK_STEPS;
    private static final List<Option> VIDEO_OUT_STEPS;
    /**
     * The application context is kept instead of the caller's context; it is used for assets, the
     * files and code-cache folders, package info and ControlPrefs.
     */
    private final Context appContext;
    private final SharedPreferences prefs;

    static {
        // getVblankStep defaults to the last position, so with five entries the default is
        // position 4, the "0" entry labelled "Ilimitado".
        List<Option> listOf = CollectionsKt.listOf(new Option[]{new Option("30", "30 Hz"), new Option("59.94", "60 Hz"), new Option("90", "90 Hz"), new Option("120", "120 Hz"), new Option("0", "Ilimitado")});
        VBLANK_STEPS = listOf;
        VIDEO_OUT_STEPS = CollectionsKt.listOf(new Option[]{new Option("720p", "720p"), new Option("1080p", "1080p")});
        MSAA_STEPS = CollectionsKt.listOf(new Option[]{new Option("1", "1x"), new Option("2", "2x"), new Option("4", "4x"), new Option("8", "8x")});
        TEXTURE_QUALITIES = CollectionsKt.listOf(new Option[]{new Option("high", "Alta"), new Option("medium", "Média"), new Option("low", "Baixa")});
        RENDER_SCALE_STEPS = CollectionsKt.listOf(new Option[]{new Option("1", "100%"), new Option("0.85", "85%"), new Option("0.75", "75%"), new Option("0.67", "67%"), new Option("0.5", "50%")});
        // Unlike the other lists, the language setting stores the first argument itself, not a
        // position here: defaultLanguage returns these numbers and launchArguments passes
        // getLanguage() through unchanged.
        LANGUAGES = CollectionsKt.listOf(new Option[]{new Option(1, "English (US)"), new Option(18, "English (UK)"), new Option(17, "Português (Brasil)"), new Option(7, "Português (Portugal)"), new Option(3, "Español"), new Option(20, "Español (Latinoamérica)"), new Option(2, "Français"), new Option(4, "Deutsch"), new Option(5, "Italiano"), new Option(6, "Nederlands"), new Option(8, "Русский"), new Option(0, "日本語"), new Option(9, "한국어"), new Option(10, "中文 (繁體)"), new Option(11, "中文 (简体)")});
    }

    public GodOfWarSonsOfSpartaSettings(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("sonsofsparta_settings", 0);
        this.prefs = sharedPreferences;
        this.appContext = context.getApplicationContext();
    }

    public final boolean getGpuTurbo() {
        return this.prefs.getBoolean(KEY_GPU_TURBO, false);
    }

    public final boolean getWidescreen() {
        return this.prefs.getBoolean(KEY_WIDESCREEN, false);
    }

    public final boolean getShowSplash() {
        // Splash defaults to on; launchArguments adds --no_splash only when this returns false.
        return this.prefs.getBoolean(KEY_SPLASH, true);
    }

    public final boolean getCircleEnter() {
        return this.prefs.getBoolean(KEY_CIRCLE_ENTER, false);
    }

    public final int getLanguage() {
        // The default is computed from the device locale on every read until a language is stored,
        // so changing the system locale changes the result until setLanguage is called.
        return this.prefs.getInt(KEY_LANGUAGE, Companion.defaultLanguage());
    }

    public final void setGpuTurbo(boolean value) {
        this.prefs.edit().putBoolean(KEY_GPU_TURBO, value).apply();
    }

    public final void setWidescreen(boolean value) {
        this.prefs.edit().putBoolean(KEY_WIDESCREEN, value).apply();
    }

    public final void setShowSplash(boolean value) {
        this.prefs.edit().putBoolean(KEY_SPLASH, value).apply();
    }

    public final void setCircleEnter(boolean value) {
        this.prefs.edit().putBoolean(KEY_CIRCLE_ENTER, value).apply();
    }

    public final void setLanguage(int value) {
        // No clamping here; any int is stored and sent as --language.
        this.prefs.edit().putInt(KEY_LANGUAGE, value).apply();
    }

    public final String getGamePath() {
        // Null until a folder is chosen, and launchArguments refuses to build arguments in that
        // case.
        return this.prefs.getString(KEY_GAME_PATH, null);
    }

    public final void setGamePath(String value) {
        this.prefs.edit().putString(KEY_GAME_PATH, value).apply();
    }

    public final int getVblankStep() {
        SharedPreferences sharedPreferences = this.prefs;
        List<Option> list = VBLANK_STEPS;
        // Defaults to the last position and clamps to 0..4: a stored 7 reads as 4 and a stored -1
        // reads as 0, so the VBLANK_STEPS lookup in launchArguments cannot go out of bounds.
        return RangesKt.coerceIn(sharedPreferences.getInt(KEY_VBLANK_STEP, CollectionsKt.getLastIndex(list)), 0, CollectionsKt.getLastIndex(list));
    }

    public final void setVblankStep(int value) {
        this.prefs.edit().putInt(KEY_VBLANK_STEP, RangesKt.coerceIn(value, 0, CollectionsKt.getLastIndex(VBLANK_STEPS))).apply();
    }

    public final int getVideoOutStep() {
        SharedPreferences sharedPreferences = this.prefs;
        List<Option> list = VIDEO_OUT_STEPS;
        // Defaults to the last position, 1, which is "1080p".
        return RangesKt.coerceIn(sharedPreferences.getInt(KEY_VIDEO_OUT_STEP, CollectionsKt.getLastIndex(list)), 0, CollectionsKt.getLastIndex(list));
    }

    public final void setVideoOutStep(int value) {
        this.prefs.edit().putInt(KEY_VIDEO_OUT_STEP, RangesKt.coerceIn(value, 0, CollectionsKt.getLastIndex(VIDEO_OUT_STEPS))).apply();
    }

    public final String getVulkanDriver() {
        // Until a driver is chosen, the bundled default is the driver used.
        String string = this.prefs.getString(KEY_VULKAN_DRIVER, GpuDrivers.INSTANCE.bundledDefault(this.appContext));
        // A null from getString is turned into an empty string, so callers always get a non-null
        // name.
        return string == null ? "" : string;
    }

    public final void setVulkanDriver(String value) {
        this.prefs.edit().putString(KEY_VULKAN_DRIVER, value).apply();
    }

    public final boolean getShadows() {
        return this.prefs.getBoolean(KEY_SHADOWS, true);
    }

    public final int getTextureQuality() {
        // Defaults to position 0, the "high" entry.
        return RangesKt.coerceIn(this.prefs.getInt(KEY_TEXTURE_QUALITY, 0), 0, CollectionsKt.getLastIndex(TEXTURE_QUALITIES));
    }

    public final void setTextureQuality(int value) {
        this.prefs.edit().putInt(KEY_TEXTURE_QUALITY, RangesKt.coerceIn(value, 0, CollectionsKt.getLastIndex(TEXTURE_QUALITIES))).apply();
    }

    public final void setShadows(boolean value) {
        this.prefs.edit().putBoolean(KEY_SHADOWS, value).apply();
    }

    public final boolean getFsrEnabled() {
        return this.prefs.getBoolean(KEY_FSR, false);
    }

    public final void setFsrEnabled(boolean value) {
        this.prefs.edit().putBoolean(KEY_FSR, value).apply();
    }

    public final boolean getPreciseReadbacks() {
        // Passed to the runtime as --gpu_readbacks sync when true and async when false.
        return this.prefs.getBoolean(KEY_PRECISE_READBACKS, false);
    }

    public final void setPreciseReadbacks(boolean value) {
        this.prefs.edit().putBoolean(KEY_PRECISE_READBACKS, value).apply();
    }

    public final boolean getAsyncShaders() {
        // Defaults to on and is passed as --async_shaders on/off.
        return this.prefs.getBoolean(KEY_ASYNC_SHADERS, true);
    }

    public final void setAsyncShaders(boolean value) {
        this.prefs.edit().putBoolean(KEY_ASYNC_SHADERS, value).apply();
    }

    public final boolean getShowFps() {
        return this.prefs.getBoolean(KEY_SHOW_FPS, false);
    }

    public final void setShowFps(boolean value) {
        this.prefs.edit().putBoolean(KEY_SHOW_FPS, value).apply();
    }

    public final boolean getReshadeEnabled() {
        return this.prefs.getBoolean(KEY_RESHADE, false);
    }

    public final void setReshadeEnabled(boolean value) {
        this.prefs.edit().putBoolean(KEY_RESHADE, value).apply();
    }

    public final String getReshadePreset() {
        String string = this.prefs.getString(KEY_RESHADE_PRESET, "");
        // An empty preset means none; launchArguments adds --reshade_preset only when this is
        // non-empty.
        return string == null ? "" : string;
    }

    public final void setReshadePreset(String value) {
        this.prefs.edit().putString(KEY_RESHADE_PRESET, value).apply();
    }

    public final boolean getTouchControls() {
        return this.prefs.getBoolean(KEY_TOUCH_CONTROLS, true);
    }

    public final void setTouchControls(boolean value) {
        this.prefs.edit().putBoolean(KEY_TOUCH_CONTROLS, value).apply();
    }

    public final int getTouchOpacity() {
        Context context = this.appContext;
        // ControlPrefs keeps opacity as a fraction; it is scaled to a percent, and the int cast
        // truncates, so 0.5f gives 50.
        return (int) (ControlPrefs.INSTANCE.getVirtualButtonOpacity(context) * 100.0f);
    }

    public final void setTouchOpacity(int value) {
        ControlPrefs controlPrefs = ControlPrefs.INSTANCE;
        Context context = this.appContext;
        // The percent is clamped to 15..100 before it becomes a fraction: 5 gives 0.15f and 150
        // gives 1.0f.
        controlPrefs.setVirtualButtonOpacity(context, RangesKt.coerceIn(value, 15, 100) / 100.0f);
    }

    public final boolean getMsaaEnabled() {
        // Defaults to on; when off, launchArguments sends --msaa 1 whatever step is stored.
        return this.prefs.getBoolean(KEY_MSAA_ENABLED, true);
    }

    public final void setMsaaEnabled(boolean value) {
        this.prefs.edit().putBoolean(KEY_MSAA_ENABLED, value).apply();
    }

    public final int getMsaaStep() {
        SharedPreferences sharedPreferences = this.prefs;
        List<Option> list = MSAA_STEPS;
        // Defaults to the last position, 3, the "8" entry.
        return RangesKt.coerceIn(sharedPreferences.getInt(KEY_MSAA_STEP, CollectionsKt.getLastIndex(list)), 0, CollectionsKt.getLastIndex(list));
    }

    public final void setMsaaStep(int value) {
        this.prefs.edit().putInt(KEY_MSAA_STEP, RangesKt.coerceIn(value, 0, CollectionsKt.getLastIndex(MSAA_STEPS))).apply();
    }

    public final boolean getRcasEnabled() {
        return this.prefs.getBoolean(KEY_RCAS, false);
    }

    public final void setRcasEnabled(boolean value) {
        this.prefs.edit().putBoolean(KEY_RCAS, value).apply();
    }

    public final int getRcasSharpness() {
        // Defaults to 88 and is clamped to 0..100 both when read and when written.
        return RangesKt.coerceIn(this.prefs.getInt(KEY_RCAS_SHARPNESS, 88), 0, 100);
    }

    public final void setRcasSharpness(int value) {
        this.prefs.edit().putInt(KEY_RCAS_SHARPNESS, RangesKt.coerceIn(value, 0, 100)).apply();
    }

    public final int getRenderScaleStep() {
        // Defaults to position 0, the "1" entry shown as 100%.
        return RangesKt.coerceIn(this.prefs.getInt(KEY_RENDER_SCALE, 0), 0, CollectionsKt.getLastIndex(RENDER_SCALE_STEPS));
    }

    public final void setRenderScaleStep(int value) {
        this.prefs.edit().putInt(KEY_RENDER_SCALE, RangesKt.coerceIn(value, 0, CollectionsKt.getLastIndex(RENDER_SCALE_STEPS))).apply();
    }

    public final boolean getCopiedIntoApp() {
        return this.prefs.getBoolean(KEY_COPIED, true);
    }

    public final void setCopiedIntoApp(boolean value) {
        this.prefs.edit().putBoolean(KEY_COPIED, value).apply();
    }

    /**
     * str is the work directory; its parent folder holds the user data folder "data" and the file
     * "log.txt". Settings that are always sent come first in a fixed order, and optional flags
     * follow.
     */
    public final String[] launchArguments(String str) {
        String gamePath = getGamePath();
        // Without a game folder no arguments are built: Preconditions.error throws
        // IllegalStateException.
        if (gamePath == null) {
            Preconditions.error("no game folder chosen");
            return null;
        }
        // For a work dir "/x/work" the user data dir is "/x/data" and the log copy is
        // "/x/log.txt". Every list lookup uses a clamped getter, so get() stays in range.
        ArrayList asArrayList = CollectionsKt.arrayListOf("--game_data_root", gamePath, "--work_dir", str, "--user_data_dir", new File(new File(str).getParentFile(), "data").getAbsolutePath(), "--log_copy", new File(new File(str).getParentFile(), "log.txt").getAbsolutePath(), "--vblank_hz", VBLANK_STEPS.get(getVblankStep()).value, "--language", String.valueOf(getLanguage()), "--msaa", getMsaaEnabled() ? (String) MSAA_STEPS.get(getMsaaStep()).value : "1", "--fsr", getFsrEnabled() ? "on" : "off", "--rcas", getRcasEnabled() ? "on" : "off", "--rcas_sharpness", String.valueOf(getRcasSharpness()), "--gpu_readbacks", getPreciseReadbacks() ? "sync" : "async", "--async_shaders", getAsyncShaders() ? "on" : "off", "--render_scale", RENDER_SCALE_STEPS.get(getRenderScaleStep()).value, "--texture_quality", TEXTURE_QUALITIES.get(getTextureQuality()).value, "--shadows", getShadows() ? "on" : "off");
        // This call can copy files as a side effect. It returns the shader_pack root, not the
        // subfolder inside it, or null when the assets hold no pack.
        File shaderPackDir = shaderPackDir();
        if (shaderPackDir != null) {
            CollectionsKt.addAll(asArrayList, CollectionsKt.listOf("--shader_pack", shaderPackDir.getAbsolutePath()));
        }
        if (getShowFps()) {
            asArrayList.add("--perf_hud");
        }
        if (getReshadeEnabled()) {
            CollectionsKt.addAll(asArrayList, CollectionsKt.listOf("--reshade", "on", "--reshade_dir", new File(new File(new File(str).getParentFile(), "data"), "reshade").getAbsolutePath()));
            // The preset is only considered when ReShade is enabled, and the ReShade folder sits
            // under the same "data" folder as the user data dir.
            if (getReshadePreset().length() > 0) {
                CollectionsKt.addAll(asArrayList, CollectionsKt.listOf("--reshade_preset", getReshadePreset()));
            }
        }
        // Both the user setting and the device check must hold; otherwise the flag is left out
        // without any message.
        if (getGpuTurbo() && Companion.gpuTurboSupported()) {
            asArrayList.add("--gpu_turbo");
        }
        if (getWidescreen()) {
            // The patch path is joined with "/" as a string: "/x/work" gives
            // "/x/work/widescreen.toml".
            CollectionsKt.addAll(asArrayList, CollectionsKt.listOf("--wide", "auto", "--wide_patch", str.concat("/widescreen.toml")));
        }
        if (!getShowSplash()) {
            asArrayList.add("--no_splash");
        }
        if (getCircleEnter()) {
            asArrayList.add("--circle_enter");
        }
        GpuDrivers gpuDrivers = GpuDrivers.INSTANCE;
        Context context = this.appContext;
        // The stored driver name is resolved to a GpuDriver. When there is no match, or
        // GpuDrivers.supported() is false, none of the three driver arguments is added.
        GpuDriver find = gpuDrivers.find(context, getVulkanDriver());
        if (find != null) {
            if (!gpuDrivers.supported()) {
                find = null;
            }
            if (find != null) {
                // The driver folder, the app's native library folder and an "adrenotools" folder
                // in the code cache are sent together.
                CollectionsKt.addAll(asArrayList, CollectionsKt.listOf("--vulkan_driver", find.getFolder().getAbsolutePath(), "--android_native_lib_dir", this.appContext.getApplicationInfo().nativeLibraryDir, "--android_tmp_dir", new File(this.appContext.getCodeCacheDir(), "adrenotools").getAbsolutePath()));
            }
        }
        // Extra whitespace-separated arguments supplied by the user in the work dir
        File file = new File(str, "extra_args.txt");
        // A missing file, or a directory with that name, adds nothing.
        if (file.isFile()) {
            String text = FilesKt.readText(file, Charsets.UTF_8);
            List<String> extraArgs = new ArrayList<>();
            // Splitting on runs of whitespace gives an empty first piece when the text starts with
            // whitespace, and that piece is dropped: " --a  b\n" gives "--a" and "b". Quoting is
            // not handled, so one argument cannot contain spaces.
            for (String arg : Pattern.compile("\\s+").split(text)) {
                if (arg.length() > 0) {
                    extraArgs.add(arg);
                }
            }
            CollectionsKt.addAll(asArrayList, extraArgs);
        }
        // With a zero-length array, toArray allocates a String array of exactly the list's size.
        return (String[]) asArrayList.toArray(new String[0]);
    }

    // Copies the bundled shader pack out of the assets whenever the app was updated
    private final File shaderPackDir() {
        // Any Throwable from the package lookup, directory set-up or copying is rethrown unchanged
        // through sneakyThrow, so checked exceptions reach launchArguments' caller without being
        // wrapped.
        try {
            AssetManager assets = this.appContext.getAssets();
            String[] files;
            try {
                // A failure to list the assets is treated like an empty pack: null is returned and
                // --shader_pack is not added.
                files = assets.list("shader_pack/CUSA57767");
            } catch (Throwable e) {
                files = null;
            }
            if (files == null || files.length == 0) {
                return null;
            }
            // The root folder is what gets returned; the extracted files sit in the subfolder
            // below it.
            File vanillaRoot = new File(this.appContext.getFilesDir(), "shader_pack");
            File dir = new File(vanillaRoot, "CUSA57767");
            // lastUpdateTime changes each time the app is installed or updated, so the pack is
            // extracted again after every update. The stored default of 0 forces a copy on the
            // first run.
            long version = this.appContext.getPackageManager().getPackageInfo(this.appContext.getPackageName(), 0).lastUpdateTime;
            // The copy is also redone when the folder is missing, for example after app data is
            // cleared, even if the version matches.
            if (this.prefs.getLong(KEY_SHADER_PACK_VERSION, 0) != version || !dir.isDirectory()) {
                // Deleting first stops files that were dropped from the assets from staying in the
                // extracted copy.
                FilesKt.deleteRecursively(dir);
                dir.mkdirs();
                for (String name : files) {
                    // Both streams are closed even if the copy throws, and each listed name is
                    // written as a flat file with an 8192-byte buffer.
                    try (InputStream input = assets.open("shader_pack/CUSA57767/" + name);
                         FileOutputStream output = new FileOutputStream(new File(dir, name))) {
                        ByteStreamsKt.copyTo(input, output, 8192);
                    }
                }
                // The version is saved only after every file has been copied, so a failure partway
                // through leaves a mismatch and the next launch copies again.
                this.prefs.edit().putLong(KEY_SHADER_PACK_VERSION, version).apply();
            }
            return vanillaRoot;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and T is inferred as RuntimeException at the call site, so no
        // cast check runs and the original throwable propagates. The RuntimeException return type
        // lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * Reached through the static Companion field. It exposes the option lists and holds the device
     * check and the locale-based language default.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final List<Option> getVBLANK_STEPS() {
            return GodOfWarSonsOfSpartaSettings.VBLANK_STEPS;
        }

        public final List<Option> getVIDEO_OUT_STEPS() {
            return GodOfWarSonsOfSpartaSettings.VIDEO_OUT_STEPS;
        }

        public final List<Option> getMSAA_STEPS() {
            return GodOfWarSonsOfSpartaSettings.MSAA_STEPS;
        }

        public final List<Option> getTEXTURE_QUALITIES() {
            return GodOfWarSonsOfSpartaSettings.TEXTURE_QUALITIES;
        }

        public final List<Option> getRENDER_SCALE_STEPS() {
            return GodOfWarSonsOfSpartaSettings.RENDER_SCALE_STEPS;
        }

        public final List<Option> getLANGUAGES() {
            return GodOfWarSonsOfSpartaSettings.LANGUAGES;
        }

        public final boolean gpuTurboSupported() {
            // Checked on every launch; true only when that device node exists.
            return new File("/dev/kgsl-3d0").exists();
        }

        private final int defaultLanguage() {
            // Read on every call, so the default follows the current system locale.
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            if (language != null) {
                // Each case number is the hashCode of the string that the case then checks with
                // equals, so a different language with the same hash still falls through to the
                // country check below.
                switch (language.hashCode()) {
                    case 3201:
                        if (language.equals("de")) {
                            return 4;
                        }
                        break;
                    case 3246:
                        if (language.equals("es")) {
                            // Only country ES gives 3. Any other country, or none, gives 20; for
                            // example es-MX gives 20.
                            if (!Intrinsics.areEqual(locale.getCountry(), "ES")) {
                                return 20;
                            }
                            return 3;
                        }
                        break;
                    case 3276:
                        if (language.equals("fr")) {
                            return 2;
                        }
                        break;
                    case 3371:
                        if (language.equals("it")) {
                            return 5;
                        }
                        break;
                    case 3383:
                        if (language.equals("ja")) {
                            return 0;
                        }
                        break;
                    case 3428:
                        if (language.equals("ko")) {
                            return 9;
                        }
                        break;
                    case 3518:
                        if (language.equals("nl")) {
                            return 6;
                        }
                        break;
                    case 3588:
                        if (language.equals("pt")) {
                            // pt-PT gives 7, while pt-BR or a bare "pt" gives 17.
                            if (Intrinsics.areEqual(locale.getCountry(), "PT")) {
                                return 7;
                            }
                            return 17;
                        }
                        break;
                    case 3651:
                        if (language.equals("ru")) {
                            return 8;
                        }
                        break;
                    case 3886:
                        if (language.equals("zh")) {
                            String country = locale.getCountry();
                            // zh-TW and zh-HK give 10; every other Chinese locale, including zh-CN
                            // and bare "zh", gives 11.
                            if (Intrinsics.areEqual(country, "TW") || Intrinsics.areEqual(country, "HK")) {
                                return 10;
                            }
                            return 11;
                        }
                        break;
                }
            }
            // Reached for every unmatched language, including English: en-GB gives 18 and en-US
            // gives 1, and any other unmatched language with country GB also gives 18.
            if (Intrinsics.areEqual(locale.getCountry(), "GB")) {
                return 18;
            }
            return 1;
        }
    }
}
