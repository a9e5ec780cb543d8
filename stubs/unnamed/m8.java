// Stand-in name for the alignment lambda inside Arrangement.spacedBy (Jetpack Compose); spacedBy makes its own.
package unnamed;

public class m8 {
    public m8(byte kind) {
    }
}
