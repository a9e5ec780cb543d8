// Stand-in name for kotlin.io.FileTreeWalk (Kotlin standard library): hands on to it.
package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.sequences.Sequence;

public final class FileWalk implements Sequence<File> {
    private final FileTreeWalk walk;

    public FileWalk(File start, FileWalkDirection direction) {
        walk = new FileTreeWalk(start, direction);
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}
