// Stand-in name for the iterator of kotlin.sequences.FilteringSequence (Kotlin standard library): hands on to it.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public class FilteredIterator implements Iterator {
    private final Iterator real;

    public FilteredIterator(Sequence sequence) {
        real = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
