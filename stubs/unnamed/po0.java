// Stand-in name for androidx.compose.ui.input.pointer.PointerInputChange (Jetpack Compose): holds the real one.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

public class po0 extends Held {
    public po0(Object real) {
        super(real);
    }

    public void consume() {
        ((PointerInputChange) real).consume();
    }
}
