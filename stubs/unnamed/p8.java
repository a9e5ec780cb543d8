// Stand-in name for Arrangement.SpacedAligned (Jetpack Compose foundation-layout): Arrangement.spacedBy(space).
package unnamed;

public class p8 extends Held {
    public p8(float space, m8 alignment) {
        super(Shims.spacedBy(space));
    }
}
