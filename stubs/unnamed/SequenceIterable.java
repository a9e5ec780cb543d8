// Stand-in name for kotlin.sequences.SequencesKt.asIterable (Kotlin standard library): hands on to it.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceIterable implements Iterable {
    private final Iterable real;

    public SequenceIterable(Sequence sequence) {
        real = SequencesKt.asIterable(sequence);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
