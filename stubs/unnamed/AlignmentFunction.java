// Stand-in name for the alignment lambda inside Arrangement.spacedBy (Jetpack Compose); spacedBy makes its own.
package unnamed;

public final class AlignmentFunction extends m8 {
    public AlignmentFunction(byte kind) {
        super(kind);
    }
}
