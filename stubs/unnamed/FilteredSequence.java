// Stand-in name for kotlin.sequences.FilteringSequence (Kotlin standard library): hands on to it.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

public final class FilteredSequence implements Sequence {
    private final Sequence real;

    /** The predicate must return a Boolean; items are kept when it equals sendWhen. */
    public FilteredSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        real = new FilteringSequence(sequence, sendWhen, predicate);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
