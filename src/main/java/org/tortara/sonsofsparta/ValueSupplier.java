package org.tortara.sonsofsparta;

import java.util.zip.ZipInputStream;
import kotlin.jvm.functions.Function0;

/** The app's merged no-argument lambdas; kind 4 reads the next zip entry for GpuDrivers.install. */
public final class ValueSupplier implements Function0<Object> {
    private final ZipInputStream stream;
    private final byte kind;

    public ValueSupplier(ZipInputStream stream, byte kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) return GpuDrivers.nextEntry(stream);
        throw new IllegalStateException("unknown kind " + kind);
    }
}
