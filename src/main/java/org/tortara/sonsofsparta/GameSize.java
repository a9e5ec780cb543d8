package org.tortara.sonsofsparta;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.sequences.FilteringSequence;

/** Game folder sizes and their readable labels. */
public final class GameSize {
    public static final int $stable = 0;

    public static final GameSize INSTANCE = new GameSize();

    private GameSize() {
    }

    public static boolean isRegularFile(File file) {
        return regularFileCheck(file);
    }

    /** A size for the user to read: bytes, then KB up to TB; a dash for nothing. */
    public final String label(long bytes) {
        // Zero or a negative size shows a dash.
        if (bytes <= 0) return "—";
        List units = CollectionsKt.listOf(new String[] { "B", "KB", "MB", "GB", "TB" });
        double size = bytes;
        int unit = 0;
        // Units stop at TB, so larger sizes show more than 1024 TB; 1536 gives "1.5 KB", 1023
        // gives "1023 B".
        while (size >= 1024 && unit < units.size() - 1) {
            size /= 1024;
            unit++;
        }
        if (unit == 0) return bytes + " B";
        // String.format uses the default locale, so the decimal mark may be a comma.
        return String.format("%.1f %s", size, units.get(unit));
    }

    /** Total bytes of the files under [path]; 0 when it is null or cannot be walked. */
    public final long of(String path) {
        if (path == null) return 0L;

        try {
            Iterator files = new FilteringSequence(
                    new FileTreeWalk(new File(path), FileWalkDirection.TOP_DOWN), true, new FileLambdas((byte) 1)).iterator();
            long total = 0;
            while (files.hasNext()) {
                total += ((File) files.next()).length();
            }
            return total;
        } catch (Throwable t) {
            return 0L;
        }
    }

    private static final boolean regularFileCheck(File it) {
        return it.isFile();
    }
}
