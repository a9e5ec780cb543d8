// Stand-in name for kotlin.io.FileTreeWalk.FileTreeWalkIterator (Kotlin standard library): hands on to it.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class FileWalkIterator implements Iterator {
    private final Iterator real;

    public FileWalkIterator(Sequence walk) {
        real = walk.iterator();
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
