/*
 * Manages shader files under data/reshade in the app's external files folder, or the internal one
 * when external storage is unavailable. install unpacks a chosen zip: files below any shaders or
 * textures folder go into Shaders or Textures, and loose .ini presets go into Presets. presets
 * lists those presets plus two bundled names, and effectCount counts .fx files under Shaders.
 * install reports its outcome as a Portuguese message instead of throwing.
 */
package org.tortara.sonsofsparta;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.text.StringsKt;

public final class ReshadeFiles {
    public static final ReshadeFiles INSTANCE = new ReshadeFiles();
    /**
     * Always offered by presets, whether or not files with these names exist in Presets.
     */
    private static final List<String> BUNDLED_PRESETS = CollectionsKt.listOf(new String[]{"Orbs_Default.ini", "Orbs_Look.ini"});

    private ReshadeFiles() {
    }

    public final List<String> getBUNDLED_PRESETS() {
        return BUNDLED_PRESETS;
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, hence the fallback; the
     * folder is not created here.
     */
    public final File dir(Context context) {
        File externalFilesDir = context.getExternalFilesDir(null);
        return new File(new File(externalFilesDir == null ? context.getFilesDir() : externalFilesDir, "data"), "reshade");
    }

    /**
     * Takes only plain files ending in .ini in any letter case; a missing or unreadable Presets
     * folder leaves just the bundled names. Duplicates are removed by exact name, so
     * "orbs_look.ini" and "Orbs_Look.ini" both stay. The result is sorted ignoring case with
     * Locale.ROOT.
     */
    public final List<String> presets(Context context) {
        File[] files = new File(dir(context), "Presets").listFiles();
        Collection names;
        if (files != null) {
            ArrayList iniFiles = new ArrayList();
            for (File file : files) {
                if (file.isFile()) {
                    String name = file.getName();
                    if (StringsKt.endsWith(name, ".ini", true)) {
                        iniFiles.add(file);
                    }
                }
            }
            ArrayList fileNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(iniFiles, 10));
            Iterator it = iniFiles.iterator();
            while (it.hasNext()) {
                fileNames.add(((File) it.next()).getName());
            }
            names = fileNames;
        } else {
            names = EmptyList.INSTANCE;
        }
        ArrayList allNames = (ArrayList) CollectionsKt.plus(names, BUNDLED_PRESETS);
        return CollectionsKt.sortedWith(CollectionsKt.toList(new LinkedHashSet<>(allNames)), new Comparator() {
            @Override
            public final int compare(Object left, Object right) {
                String leftName = ((String) left).toLowerCase(Locale.ROOT);
                String rightName = ((String) right).toLowerCase(Locale.ROOT);
                return leftName.compareTo(rightName);
            }
        });
    }

    /**
     * Walks the whole Shaders tree, subfolders included. A missing folder gives 0, and a count
     * that wraps past the int range throws instead of going negative.
     */
    public final int effectCount(Context context) {
        Iterator it = new FileTreeWalk(new File(dir(context), "Shaders"), FileWalkDirection.TOP_DOWN).iterator();
        int count = 0;
        while (it.hasNext()) {
            File file = (File) it.next();
            if (file.isFile() && StringsKt.endsWith(file.getName(), ".fx", true)) {
                count++;
                if (count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        return count;
    }

    public final String install(Context context, Uri uri) {
        File rootDir = dir(context);
        int installedCount = 0;
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return "Não foi possível abrir o arquivo.";
            }
            // A stream the resolver already buffered is reused; any other is wrapped with an
            // 8192-byte buffer.
            ZipInputStream zipInputStream = new ZipInputStream(inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 8192));
            try {
                while (true) {
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry == null) {
                        break;
                    }
                    if (!nextEntry.isDirectory()) {
                        // Backslashes become slashes so zips made with Windows separators map the
                        // same way. Empty segments from doubled or trailing slashes are dropped.
                        String path = nextEntry.getName().replace('\\', '/');
                        Iterable segments = StringsKt.split(path, new char[]{'/'}, false, 0);
                        ArrayList nonEmpty = new ArrayList();
                        for (Object segment : segments) {
                            if (((String) segment).length() > 0) {
                                nonEmpty.add(segment);
                            }
                        }
                        List parts = nonEmpty;
                        // Skip entries that could escape the target folder
                        if (!parts.isEmpty() && !parts.contains("..") && !path.startsWith("/") && !StringsKt.contains(path, ':', false)) {
                            int size = parts.size();
                            String target = null;
                            int index = 0;
                            // The first segment named shaders or textures, in any case, that has
                            // something after it decides the target, and the rest of the path is
                            // kept below it. "Pack/reshade-shaders/Shaders/Deband/Deband.fx"
                            // becomes Shaders/Deband/Deband.fx. A final segment with that name has
                            // nothing after it, so the search goes on.
                            while (true) {
                                if (index >= size) {
                                    break;
                                }
                                String segment = ((String) parts.get(index)).toLowerCase(Locale.ROOT);
                                if (segment.equals("shaders") || segment.equals("textures")) {
                                    if (index + 1 < parts.size()) {
                                        target = (segment.equals("shaders") ? "Shaders" : "Textures") + '/' + CollectionsKt.joinToString(parts.subList(index + 1, parts.size()), "/", "", "", -1, "...", null);
                                        break;
                                    }
                                }
                                index++;
                            }
                            // Entries outside those folders are taken only if they are .ini files
                            // other than reshade.ini or reshadepreset.ini. They land in Presets
                            // under their bare file name, so "a/b/Cool.ini" becomes
                            // Presets/Cool.ini, and everything else is skipped.
                            String fileName = (String) CollectionsKt.last(parts);
                            if (target == null && StringsKt.endsWith(fileName, ".ini", true) && !fileName.equalsIgnoreCase("reshade.ini") && !fileName.equalsIgnoreCase("reshadepreset.ini")) {
                                target = "Presets/" + fileName;
                            }
                            if (target != null) {
                                File file = new File(rootDir, target);
                                File parentFile = file.getParentFile();
                                if (parentFile != null) {
                                    parentFile.mkdirs();
                                }
                                // A file already at the same path is overwritten; copyTo stops at
                                // the end of the current entry.
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    ByteStreamsKt.copyTo(zipInputStream, fileOutputStream, 8192);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(fileOutputStream, th);
                                    throw th;
                                }
                                fileOutputStream.close();
                                installedCount++;
                            }
                        }
                    }
                }
            } catch (Throwable failure) {
                CloseableKt.closeFinally(zipInputStream, failure);
                throw failure;
            }
            zipInputStream.close();
            // A zip whose entries were all skipped also gets the no-Shaders-or-Textures message,
            // even if it held other files.
            return installedCount == 0 ? "O ZIP não tem pasta Shaders nem Textures." : "Instalados " + installedCount + " arquivos. Os efeitos são lidos ao abrir o jogo.";
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = e.getClass().getSimpleName();
            }
            return "Falha ao instalar: ".concat(message);
        }
    }
}
