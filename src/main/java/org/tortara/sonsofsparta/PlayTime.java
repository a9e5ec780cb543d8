/*
 * Keeps the total play time in milliseconds as decimal text in playtime_ms inside the folder
 * GameData.workFolder returns. total parses that text. add reads the total, adds to it and writes
 * the sum back; it is synchronized so two adds in this process cannot both start from the same old
 * total.
 */
package org.tortara.sonsofsparta;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class PlayTime {
    public static final PlayTime INSTANCE = new PlayTime();

    private PlayTime() {
    }

    private final File file(Context context) {
        return new File(GameData.INSTANCE.workFolder(context), "playtime_ms");
    }

    /**
     * A missing file, or text that is not a long after trimming, yields 0; "125000" followed by a
     * newline reads as 125000.
     */
    public final long total(Context context) {
        Object parsed;
        try {
            parsed = Long.valueOf(Long.parseLong(StringsKt.trim(FilesKt.readText(file(context), Charsets.UTF_8)).toString()));
        } catch (Throwable th) {
            parsed = new Result.Failure(th);
        }
        if (parsed instanceof Result.Failure) {
            parsed = null;
        }
        Object value = parsed;
        if (value == null) {
            value = 0L;
        }
        return ((Number) value).longValue();
    }

    public final synchronized void add(Context context, long millis) {
        try {
            if (millis <= 0) {
                return;
            }
            File target = file(context);
            // The temporary file sits beside the target so the rename stays within one folder. A
            // half-written playtime_ms would make total fall back to 0.
            File tmp = new File(target.getParentFile(), target.getName() + ".tmp");
            String text = String.valueOf(total(context) + millis);
            Charset charset = Charsets.UTF_8;
            // Write to a temporary file, then move it over the real one
            FileOutputStream stream = new FileOutputStream(tmp);
            try {
                FilesKt.writeTextImpl(stream, text, charset);
            } catch (Throwable th) {
                CloseableKt.closeFinally(stream, th);
                throw th;
            }
            stream.close();
            tmp.renameTo(target);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Whole minutes come from integer division: 59999 and any negative value give the
     * under-a-minute text, 3540000 gives "59 min", and 3900000 is 65 minutes, "1 h 5 min".
     */
    public final String label(long millis) {
        long minutes = millis / 60000;
        if (minutes < 1) {
            return "menos de 1 min";
        }
        if (minutes < 60) {
            return minutes + " min";
        }
        return (minutes / 60) + " h " + (minutes % 60) + " min";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
