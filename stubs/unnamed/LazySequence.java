// Stand-in name for kotlin.io.FileTreeWalk and kotlin.sequences.GeneratorSequence (Kotlin standard library, merged by R8): hands on to them.
package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class LazySequence implements Sequence {
    private final Sequence real;

    /** walk(direction) of a file tree. */
    public LazySequence(File start, FileWalkDirection direction) {
        real = new FileTreeWalk(start, direction);
    }

    /** generateSequence(seed, next), generic so javac picks the Function0 overload; kind is R8's class id, unused. */
    public <T> LazySequence(Function0<? extends T> seed, Function1<? super T, ? extends T> next, byte kind) {
        real = SequencesKt.generateSequence(seed, next);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
