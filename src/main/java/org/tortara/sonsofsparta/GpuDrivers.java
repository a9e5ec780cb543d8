/*
 * Keeps GPU driver packages as folders under the app's gpu_drivers folder, each valid only when
 * its meta.json names a library file present beside it. read turns such a folder into a GpuDriver,
 * and installed, find and bundledDefault build on it. install unpacks a zip into the shared
 * .installing staging folder, checks it with read, then renames it onto a folder named from the
 * driver's getName value. installBundled runs that install once per app update for each zip in the
 * gpu_drivers assets and records the ids in the gpu_drivers shared preferences, the first as
 * default. The stream install is synchronized so that two installs cannot fill the one staging
 * folder at once.
 */
package org.tortara.sonsofsparta;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import unnamed.Preconditions;
import unnamed.ResultUtils;

public final class GpuDrivers {
    /**
     * Preference key for the default driver id. Per-zip keys are bundled_ plus a name ending in
     * .zip, so they can never equal this key.
     */
    private static final String DEFAULT_KEY = "bundled_default";
    public static final GpuDrivers INSTANCE = new GpuDrivers();

    private GpuDrivers() {
    }

    /** Reads the next entry of the zip; backs the entry sequence built in install. */
    public static ZipEntry nextEntry(ZipInputStream stream) {
        try {
            return stream.getNextEntry();
        } catch (IOException e) {
            // The IOException is rethrown unchanged but undeclared, so this can serve as a plain
            // supplier; a null return marks the end of the zip and ends the entry sequence.
            throw sneakyThrow(e);
        }
    }

    /**
     * Creates the folder on each call if it is missing, so listing it and renaming into it work on
     * a fresh install.
     */
    private final File root(Context appContext) {
        File r = new File(appContext.getFilesDir(), "gpu_drivers");
        r.mkdirs();
        return r;
    }

    /**
     * Without this device node, bundledDefault returns an empty string and installBundled installs
     * nothing.
     */
    public final boolean supported() {
        return new File("/dev/kgsl-3d0").exists();
    }

    /**
     * Never returns null. A stored id counts only while the device is supported and find still
     * reads its folder as a valid driver; otherwise the result is an empty string.
     */
    public final String bundledDefault(Context appContext) {
        String key = appContext.getSharedPreferences("gpu_drivers", 0).getString(DEFAULT_KEY, null);
        if (key != null && supported() && find(appContext, key) != null) {
            return key;
        }
        return "";
    }

    /**
     * Returns null unless meta.json exists, parses, and its libraryName names an existing file in
     * dir; an exception while reading or parsing also yields null. The display name falls back to
     * the folder name when name is blank. The version takes driverVersion, else packageVersion,
     * and is passed through oneLine.
     */
    private final GpuDriver read(File dir) {
        Object parsed;
        File metaFile = new File(dir, "meta.json");
        JSONObject validJson = null;
        if (!metaFile.isFile()) {
            metaFile = null;
        }
        if (metaFile != null) {
            try {
                parsed = new JSONObject(FilesKt.readText(metaFile, Charsets.UTF_8));
            } catch (Throwable th) {
                parsed = new Result.Failure(th);
            }
            if (parsed instanceof Result.Failure) {
                parsed = null;
            }
            JSONObject json = (JSONObject) parsed;
            if (json != null) {
                if (json.optString("libraryName").length() != 0 && new File(dir, json.optString("libraryName")).isFile()) {
                    validJson = json;
                }
                if (validJson != null) {
                    String name = dir.getName();
                    String displayName = oneLine(validJson.optString("name"));
                    if (displayName.length() == 0) {
                        displayName = dir.getName();
                    }
                    String version = validJson.optString("driverVersion");
                    if (version.length() == 0) {
                        version = validJson.optString("packageVersion");
                    }
                    return new GpuDriver(name, displayName, oneLine(version), dir);
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Collapses each run of whitespace, newlines included, to one space and trims the ends, so "
     * My\n  driver " becomes "My driver".
     */
    private static final String oneLine(String str) {
        return StringsKt.trim(Pattern.compile("\\s+").matcher(str).replaceAll(" ")).toString();
    }

    /**
     * listFiles returns null on an I/O error, which yields an empty list. Folders that read
     * rejects are dropped, and the rest are sorted by getName ignoring case, with Locale.ROOT
     * keeping the order independent of the device language.
     */
    public final List<GpuDriver> installed(Context appContext) {
        File[] files = root(appContext).listFiles();
        if (files != null) {
            ArrayList drivers = new ArrayList();
            for (File dir : files) {
                GpuDriver driver = INSTANCE.read(dir);
                if (driver != null) {
                    drivers.add(driver);
                }
            }
            return CollectionsKt.sortedWith(drivers, new Comparator() {
                @Override
                public final int compare(Object left, Object right) {
                    String name = ((GpuDriver) left).getName();
                    Locale locale = Locale.ROOT;
                    String leftName = name.toLowerCase(locale);
                    String rightName = ((GpuDriver) right).getName().toLowerCase(locale);
                    return leftName.compareTo(rightName);
                }
            });
        }
        return EmptyList.INSTANCE;
    }

    /**
     * The id is used as the folder name as given; null means no valid driver is stored there.
     */
    public final GpuDriver find(Context context, String id) {
        return read(new File(root(context), id));
    }

    /**
     * Clearing the staging folder first keeps files left by an interrupted earlier install out of
     * this one.
     */
    public final synchronized GpuDriver install(Context appContext, InputStream zip) throws IOException {
        File root = root(appContext);
        File tmp = new File(root, ".installing");
        FilesKt.deleteRecursively(tmp);
        tmp.mkdirs();
        ZipInputStream stream = new ZipInputStream(zip);
        try {
            // Lazy sequence of the zip's entries, read one by one from the stream
            ValueSupplier entries = new ValueSupplier(stream, (byte) 4);
            Iterator it = SequencesKt.asIterable(SequencesKt.generateSequence(entries)).iterator();
            while (it.hasNext()) {
                ZipEntry entry = (ZipEntry) it.next();
                String name = entry.getName();
                // Only the last path segment is kept. "pkg/lib/a.so" is written as a.so in the
                // staging folder, and when two entries share a file name the later one overwrites
                // the earlier.
                int lastSlash = name.lastIndexOf('/', name.length() - 1);
                if (lastSlash != -1) {
                    name = name.substring(lastSlash + 1, name.length());
                }
                File file = new File(tmp, name);
                // Directory entries are skipped. For a file entry, copyTo reads the zip stream
                // only up to the end of that entry.
                if (!entry.isDirectory() && file.getName().length() > 0) {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        ByteStreamsKt.copyTo(stream, fileOutputStream, 8192);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th2;
                        }
                    }
                    fileOutputStream.close();
                }
            }
        } catch (Throwable failure) {
            // Closing the zip stream also closes the caller's InputStream it wraps. The failure is
            // rethrown with any close error attached to it.
            CloseableKt.closeFinally(stream, failure);
            throw failure;
        }
        stream.close();
        // Validation happens before the installed copy is touched, so a bad zip leaves the
        // existing driver intact.
        GpuDriver driver = read(tmp);
        if (driver == null) {
            FilesKt.deleteRecursively(tmp);
            throw new IllegalStateException("o zip não tem meta.json com \"libraryName\" apontando para o driver");
        }
        File driverRoot = root(appContext);
        // Each run of characters other than letters, digits, dot, underscore and dash becomes one
        // underscore, so "X v2 (a)" names the folder "X_v2_a_".
        File target = new File(driverRoot, Pattern.compile("[^A-Za-z0-9._-]+").matcher(driver.getName()).replaceAll("_"));
        // "." or ".." would make the target the drivers folder itself or its parent; the target
        // must be a folder inside the drivers folder.
        if (!driverRoot.getCanonicalFile().equals(target.getCanonicalFile().getParentFile())) {
            FilesKt.deleteRecursively(tmp);
            throw new IllegalStateException("nome de driver inválido: " + driver.getName());
        }
        // An existing driver under the same folder name is replaced. If the rename fails, the
        // staging folder stays until the next install clears it.
        FilesKt.deleteRecursively(target);
        if (!tmp.renameTo(target)) {
            throw new IllegalStateException("não foi possível instalar o driver");
        }
        // Reading the target again gives a GpuDriver whose folder is the final location rather
        // than the staging one.
        GpuDriver installedDriver = read(target);
        if (installedDriver == null) {
            throw new IllegalStateException("driver instalado inválido");
        }
        return installedDriver;
    }

    /**
     * The resolver stream is closed after the synchronized install, with any close error attached
     * to a failure. A null stream goes to Preconditions.error with the open-failure message.
     */
    public final GpuDriver install(Context appContext, Uri uri) throws IOException {
        InputStream inputStream = appContext.getContentResolver().openInputStream(uri);
        if (inputStream != null) {
            GpuDriver driver;
            try {
                driver = INSTANCE.install(appContext, inputStream);
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            inputStream.close();
            if (driver != null) {
                return driver;
            }
        }
        Preconditions.error("não foi possível abrir o arquivo");
        return null;
    }

    /**
     * Deletes the folder named by id as given; the default id stored in preferences is left
     * unchanged.
     */
    public final void remove(Context context, String id) {
        FilesKt.deleteRecursively(new File(root(context), id));
    }

    /**
     * A failed asset listing counts as having no bundled zips. Names ending in lowercase .zip are
     * sorted in natural, case-sensitive order, so ["b.zip", "a.zip", "B.zip"] becomes ["B.zip",
     * "a.zip", "b.zip"]. With no zips or an unsupported device, the method returns an empty list
     * and leaves the stored default unchanged.
     */
    public final List<String> installBundled(Context appContext) throws PackageManager.NameNotFoundException {
        Object listing;
        List zipNames;
        try {
            listing = appContext.getAssets().list("gpu_drivers");
        } catch (Throwable th) {
            listing = new Result.Failure(th);
        }
        if (listing instanceof Result.Failure) {
            listing = null;
        }
        String[] assetNames = (String[]) listing;
        boolean hasBundled = true;
        if (assetNames != null) {
            ArrayList zipFiles = new ArrayList();
            for (String assetName : assetNames) {
                if (StringsKt.endsWith(assetName, ".zip", false)) {
                    zipFiles.add(assetName);
                }
            }
            int size = zipFiles.size();
            if (size <= 1) {
                zipNames = CollectionsKt.toList(zipFiles);
            } else {
                Object[] array = zipFiles.toArray(new Comparable[0]);
                Comparable[] comparableArr = (Comparable[]) array;
                if (comparableArr.length > 1) {
                    Arrays.sort(comparableArr);
                }
                zipNames = Arrays.asList(array);
            }
        } else {
            zipNames = null;
        }
        if (zipNames == null || zipNames.isEmpty()) {
            hasBundled = false;
        }
        if (hasBundled && supported()) {
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("gpu_drivers", 0);
            // lastUpdateTime changes with each app update, so storing it per zip lets a new app
            // version reinstall its bundled drivers.
            long lastUpdateTime = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).lastUpdateTime;
            ArrayList<String> ids = new ArrayList<>();
            Iterator it = zipNames.iterator();
            while (it.hasNext()) {
                String zipName = (String) it.next();
                // Each zip keeps its installed id under bundled_<zip name> and the update time of
                // that install under the same key plus _version.
                String prefKey = "bundled_" + zipName;
                String id = sharedPreferences.getString(prefKey, null);
                if (id != null) {
                    // Reinstall when the app was updated or the driver folder is gone
                    if (!((sharedPreferences.getLong(prefKey.concat("_version"), 0L) != lastUpdateTime || INSTANCE.find(appContext, id) == null) ? false : true)) {
                        id = null;
                    }
                }
                if (id == null) {
                    Object installResult;
                    try {
                        InputStream inputStream = appContext.getAssets().open("gpu_drivers/" + zipName);
                        GpuDriver driver;
                        try {
                            driver = INSTANCE.install(appContext, inputStream);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                        installResult = driver.getId();
                    } catch (Throwable th2) {
                        installResult = new Result.Failure(th2);
                    }
                    // A failed install is logged and leaves that zip's preferences unchanged, so
                    // the next call tries it again. The remaining zips still proceed.
                    Throwable error = ResultUtils.exceptionOrNull(installResult);
                    if (error != null) {
                        Log.w("OrbsRP", "bundled GPU driver " + zipName + ": " + error.getMessage());
                    }
                    String newId = (String) (installResult instanceof Result.Failure ? null : installResult);
                    if (newId != null) {
                        sharedPreferences.edit().putString(prefKey, newId).putLong(prefKey.concat("_version"), lastUpdateTime).apply();
                        id = newId;
                    } else {
                        id = null;
                    }
                }
                if (id != null) {
                    ids.add(id);
                }
            }
            // The first id in sorted zip order becomes the default. When none was installed,
            // putString with null removes the key, and bundledDefault then returns an empty
            // string.
            sharedPreferences.edit().putString(DEFAULT_KEY, (String) CollectionsKt.firstOrNull(ids)).apply();
            return ids;
        }
        return EmptyList.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
