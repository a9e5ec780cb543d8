/*
 * This class locates, copies and reads game folders in app storage. copyTree walks a folder picked
 * through the Storage Access Framework, and copyDocument copies each file into a sibling staging
 * folder while keeping running byte and file counts. The staging folder replaces the target only
 * if eboot.bin arrived. inspect treats a folder as a game when eboot.bin exists, and takes the
 * title id and title from sce_sys/param.sfo. readParamSfo parses that file's little-endian tables
 * through readU16 and readU32. workFolder and internalFolder both prefer external app storage and
 * fall back to internal storage.
 */
package org.tortara.sonsofsparta;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Finds, imports and inspects the game folder.
 */
public final class GameData {
    public static final int $stable = 0;

    /** The game's title and title id. */
    public static final String TITLE = "God of War Sons of Sparta";
    public static final String TITLE_ID = "CUSA57767";

    public static final GameData INSTANCE = new GameData();

    private GameData() {
    }

    /** A private working folder, created if missing. */
    public final File workFolder(Context context) {
        File external = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, and internal app
        // storage is used instead.
        File base = external != null ? external : context.getFilesDir();
        File folder = new File(base, "orbs");
        folder.mkdirs();
        return folder;
    }

    /**
     * Copy [tree], the folder the user picked through the SAF folder picker,
     * onto [target]. After each file [progress] is told the bytes and files
     * copied so far.
     *
     * The copy is built beside [target] and takes its place only once it is
     * finished and holds eboot.bin. Throws [java.io.IOException] on failure.
     */
    public final void copyTree(Context context, Uri tree, File target, Function2 progress) throws java.io.IOException {
        // Staging shares the target's parent, so a target ending in /game is built at
        // /game.importing and the final rename stays within one folder.
        File staging = new File(target.getParentFile(), target.getName() + ".importing");
        // Leftovers from an earlier interrupted import are cleared first, so stale files cannot
        // reach the target.
        FilesKt.deleteRecursively(staging);
        staging.mkdirs();
        // These Ref holders let the recursive copyDocument keep one running total across every
        // folder level.
        Ref.LongRef copiedBytes = new Ref.LongRef();
        Ref.IntRef copiedFiles = new Ref.IntRef();
        ContentResolver resolver = context.getContentResolver();
        String rootId = DocumentsContract.getTreeDocumentId(tree);
        copyDocument(tree, resolver, copiedFiles, progress, copiedBytes, rootId, staging);

        // Without eboot.bin the copy is discarded and the existing target is left untouched; the
        // exception message is only the file name.
        if (!new File(staging, "eboot.bin").isFile()) {
            FilesKt.deleteRecursively(staging);
            throw new java.io.IOException("eboot.bin");
        }
        // The old target is deleted before the rename. If renameTo then fails, the old target is
        // already gone and the finished copy stays in the staging folder.
        FilesKt.deleteRecursively(target);
        if (!staging.renameTo(target)) {
            throw new java.io.IOException("cannot move the copied game into place");
        }
    }

    /** Copies the children of [documentId] into [destination], recursing into folders. */
    private static final void copyDocument(Uri tree, ContentResolver resolver, Ref.IntRef copiedFiles, Function2 progress, Ref.LongRef copiedBytes, String documentId, File destination) throws java.io.IOException {
        // This lists only direct children; subfolders are reached through the recursive call
        // below.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(tree, documentId);
        String[] columns = new String[] {
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE
        };
        try (Cursor cursor = resolver.query(childrenUri, columns, null, null, null)) {
            // A null cursor aborts the whole import, and the partial staging folder is cleared by
            // the next copyTree.
            if (cursor == null) throw new java.io.IOException("the folder cannot be listed");

            while (cursor.moveToNext()) {
                String childId = cursor.getString(0);
                String name = cursor.getString(1);
                // Names that are null, dot entries or contain a slash are skipped, so a child
                // cannot resolve outside destination.
                if (name == null || name.equals(".") || name.equals("..") || StringsKt.contains(name, '/', false)) continue;

                File target = new File(destination, name);
                String mime = cursor.getString(2);
                if (Intrinsics.areEqual(mime, DocumentsContract.Document.MIME_TYPE_DIR)) {
                    target.mkdirs();
                    copyDocument(tree, resolver, copiedFiles, progress, copiedBytes, childId, target);
                    continue;
                }
                Uri fileUri = DocumentsContract.buildDocumentUriUsingTree(tree, childId);
                try (InputStream input = resolver.openInputStream(fileUri)) {
                    if (input == null) {
                        throw new java.io.IOException("cannot open " + name);
                    }
                    try (FileOutputStream output = new FileOutputStream(target)) {
                        // A fresh 1 MiB buffer is allocated for each file.
                        byte[] buffer = new byte[1048576];
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) break;
                            output.write(buffer, 0, read);
                            // Bytes are counted as they are written, so each progress report
                            // includes every earlier file.
                            copiedBytes.element += (long) read;
                        }
                    }
                }
                copiedFiles.element++;
                // progress is called once per copied file and never for folders, with the totals
                // boxed as Long and Integer.
                progress.invoke(copiedBytes.element, copiedFiles.element);
            }
        }
    }

    /** The game in [boot], or null when it holds no eboot.bin. */
    public final GameFolderInfo inspect(File boot) {
        // A missing param.sfo still yields info with a null title id and title, because
        // readParamSfo then returns an empty map.
        if (!new File(boot, "eboot.bin").isFile()) return null;
        Map<String, String> from = readParamSfo(new File(boot, "sce_sys/param.sfo"));
        return new GameFolderInfo(boot.getAbsolutePath(), from.get("TITLE_ID"), from.get("TITLE"));
    }

    /**
     * This uses the same base choice as workFolder, but the folder is not created here.
     */
    public final File internalFolder(Context context) {
        File external = context.getExternalFilesDir(null);
        File base = external != null ? external : context.getFilesDir();
        return new File(base, "game");
    }

    /** The file system path of an external storage tree, or null when it cannot be told. */
    public final String pathFromTree(Uri tree) {
        String authority = tree.getAuthority();
        // Only tree ids from the external storage provider are mapped onto file paths.
        if (!Intrinsics.areEqual(authority, "com.android.externalstorage.documents")) return null;

        // Tree ids read volume:relative. For example, primary:Games gives the external storage
        // root plus /Games, and 1234-ABCD:Games gives /storage/1234-ABCD/Games.
        String id = DocumentsContract.getTreeDocumentId(tree);
        int colon = StringsKt.indexOf(id, ':', 0, false);
        if (colon < 0) return null;
        String volume = id.substring(0, colon);
        String relativePath = id.substring(colon + 1);
        String root = !volume.equalsIgnoreCase("primary") ? "/storage/" + volume : Environment.getExternalStorageDirectory().getAbsolutePath();
        return relativePath.length() == 0 ? root : root + "/" + relativePath;
    }

    /**
     * Read the string entries of a PS4 param.sfo. At most 1 MiB is read, and
     * a missing, unreadable or malformed file reports nothing.
     */
    public final Map<String, String> readParamSfo(File file) {
        if (!file.isFile()) return MapsKt.emptyMap();

        try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r")) {
            // A file above 1 MiB is cut to its first 1 MiB, and any table offset past that point
            // throws and yields an empty map.
            int length = (int) randomAccessFile.length();
            int size = Math.min(length, 1048576);
            byte[] buffer = new byte[size];
            randomAccessFile.readFully(buffer);
            // The first four bytes, read little-endian, must equal a fixed signature, or nothing
            // is returned.
            if (readU32(buffer, 0) != 1179865088) {
                return MapsKt.emptyMap();
            }
            // The header words at offsets 8, 12 and 16 give the key table start, the value table
            // start and the entry count.
            int keyTable = readU32(buffer, 8);
            int valueTable = readU32(buffer, 12);
            int entryCount = readU32(buffer, 16);
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            int max = size;
            int i = 0;
            while (i < entryCount) {
                // Entries are 16 bytes each and start at offset 20, so entry 2 starts at 52.
                // Within an entry the name offset is at +0, the type at +2, the size at +4 and the
                // data offset at +12.
                int entry = i << 4;
                int nameOffset = readU16(buffer, entry + 20);
                int dataType = readU16(buffer, entry + 22);
                int dataSize = readU32(buffer, entry + 24);
                int dataOffset = readU32(buffer, entry + 32);
                int position = keyTable + nameOffset;
                StringBuilder key = new StringBuilder();
                // Key bytes run up to a zero byte or the buffer end, and each byte is cast
                // straight to a char.
                while (position < max) {
                    int next = position + 1;
                    byte b = buffer[position];
                    if (b == 0) break;
                    key.append((char) b);
                    position = next;
                }
                // Only the two string types are kept.
                if (dataType == 4 || dataType == 516) {
                    int valueStart = valueTable + dataOffset;
                    // The value ends at its first zero byte, after dataSize bytes, or at the
                    // buffer end, whichever comes first. For example, dataSize 8 holding ABC
                    // followed by zeros gives ABC.
                    int cap = Math.min(valueStart + dataSize, max);
                    int end = valueStart;
                    while (end < cap && buffer[end] != 0) {
                        end++;
                    }
                    // A repeated key replaces the earlier value but keeps the position where the
                    // key first appeared.
                    linkedHashMap.put(key.toString(), new String(buffer, valueStart, end - valueStart, Charsets.UTF_8));
                }
                i++;
            }
            return linkedHashMap;
        } catch (Throwable th) {
            return MapsKt.emptyMap();
        }
    }

    /** Little-endian reads; an offset past the buffer throws. */
    private static final int readU16(byte[] buffer, int offset) {
        // Masking with 255 undoes sign extension, so the bytes 0x34 then 0x12 give 0x1234.
        return (buffer[offset] & 255) | ((buffer[offset + 1] & 255) << 8);
    }

    private static final int readU32(byte[] buffer, int offset) {
        // The top byte lands in the sign bit, so values of 2^31 and above come back negative.
        return (buffer[offset] & 255) | ((buffer[offset + 1] & 255) << 8) | ((buffer[offset + 2] & 255) << 16) | ((buffer[offset + 3] & 255) << 24);
    }
}
