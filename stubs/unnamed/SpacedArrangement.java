// Stand-in name for Arrangement.SpacedAligned (Jetpack Compose foundation-layout): Arrangement.spacedBy(space).
package unnamed;

public final class SpacedArrangement extends p8 {
    public SpacedArrangement(float space, AlignmentFunction alignment) {
        super(space, alignment);
    }
}
