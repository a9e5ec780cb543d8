// Stand-in name for kotlin.io.FilesKt.deleteRecursively (Kotlin standard library): hands on to it.
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileTrees {
    public static boolean deleteTree(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
