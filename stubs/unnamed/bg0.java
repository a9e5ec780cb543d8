// Stand-in name for androidx.compose.runtime.MutableState (Jetpack Compose): hands on to the real state.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class bg0 {
    private final MutableState<Object> real;

    bg0(MutableState<Object> real) {
        this.real = real;
    }

    public Object getValue() {
        return real.getValue();
    }

    public void setValue(Object value) {
        real.setValue(value);
    }
}
