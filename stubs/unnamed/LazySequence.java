// Stand-in name for kotlin.sequences.GeneratorSequence (Kotlin standard library, package-private): hands on to it
// through SequencesKt.generateSequence.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class LazySequence implements Sequence {
    private final Sequence real;

    /** generateSequence(seed, next), generic so javac picks the Function0 overload; kind is R8's class id, unused. */
    public <T> LazySequence(Function0<? extends T> seed, Function1<? super T, ? extends T> next, byte kind) {
        real = SequencesKt.generateSequence(seed, next);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
