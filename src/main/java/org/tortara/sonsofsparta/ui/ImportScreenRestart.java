/*
 * Stores the arguments of one ImportScreen call along with its change mask. When invoked with a
 * composer and flag, it calls ImportScreenKt.restartImportScreen with them. This lets the screen
 * be run again with exactly the inputs it first received.
 */
package org.tortara.sonsofsparta.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The import screen's restart lambda: runs ImportScreen again with its original arguments. */
public final class ImportScreenRestart implements Function2<Composer, Integer, Unit> {
    private final ImportProgress importProgress;
    private final String errorMessage;
    private final Function0 onInternalCopy;
    private final Function0 onPickPackage;
    private final int changed;

    public ImportScreenRestart(ImportProgress importProgress, String errorMessage, Function0 onInternalCopy, Function0 onPickPackage, int changed) {
        this.importProgress = importProgress;
        this.errorMessage = errorMessage;
        this.onInternalCopy = onInternalCopy;
        this.onPickPackage = onPickPackage;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // force comes from the caller on each run, but changed is the mask captured at
        // construction, so every restart reuses the first call's mask.
        return ImportScreenKt.restartImportScreen(importProgress, errorMessage, onInternalCopy, onPickPackage, changed, composer, force);
    }
}
