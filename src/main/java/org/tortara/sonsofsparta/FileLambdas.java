package org.tortara.sonsofsparta;

import java.io.File;
import kotlin.jvm.functions.Function1;

/** The app's merged one-argument file lambdas; kind 1 is GameSize's "is a regular file" filter. */
public final class FileLambdas implements Function1<Object, Object> {
    private final byte kind;

    public FileLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a) {
        if (kind == 1) return Boolean.valueOf(GameSize.isRegularFile((File) a));
        throw new IllegalStateException("unknown kind " + kind);
    }
}
