// Stand-in for the alignment lambda inside Arrangement.spacedBy (Jetpack Compose); spacedBy makes its own.
package unnamed;

public final class AlignmentFunction {
    public AlignmentFunction(byte kind) {
    }
}
