// Stand-in name for the lambda { nextFunction() } in kotlin.sequences.SequencesKt.generateSequence (Kotlin standard library): own copy, the real one is private.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NextValueFunction implements Function1<Object, Object> {
    private final Function0<?> entries;

    /** kind is R8's class id and is not used. */
    public NextValueFunction(Function0<?> entries, byte kind) {
        this.entries = entries;
    }

    @Override
    public Object invoke(Object ignored) {
        return entries.invoke();
    }
}
