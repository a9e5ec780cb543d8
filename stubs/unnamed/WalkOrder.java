// Stand-in name for kotlin.io.FileWalkDirection (Kotlin standard library): holds its TOP_DOWN value.
package unnamed;

import kotlin.io.FileWalkDirection;

public final class WalkOrder {
    public static final FileWalkDirection TOP_DOWN = FileWalkDirection.TOP_DOWN;
}
