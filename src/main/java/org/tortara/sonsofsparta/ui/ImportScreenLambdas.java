package org.tortara.sonsofsparta.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app's merged composable lambdas of the import screen; kind 9 is the copying card's content. */
public final class ImportScreenLambdas implements Function2<Composer, Integer, Unit> {
    private final Object capture;
    private final byte kind;

    public ImportScreenLambdas(Object capture, byte kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 9) return ImportScreenKt.copyingCardContent((ImportProgress) capture, composer, changed);
        throw new IllegalStateException("unknown kind " + kind);
    }
}
