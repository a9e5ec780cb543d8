// Stand-in name for androidx.compose.material3.ButtonDefaults (Jetpack Compose): holds the real one.
package unnamed;

public class jl0 extends Held {
    public jl0(Object real) {
        super(real);
    }
}
