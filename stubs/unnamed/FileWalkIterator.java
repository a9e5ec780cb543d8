// Stand-in name for kotlin.io.FileTreeWalk.FileTreeWalkIterator (Kotlin standard library): hands on to it, as
// FilteredIterator does for its sequence.
package unnamed;

import kotlin.sequences.Sequence;

public final class FileWalkIterator extends FilteredIterator {
    public FileWalkIterator(Sequence walk) {
        super(walk);
    }
}
