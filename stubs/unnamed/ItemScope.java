// Stand-in name for androidx.compose.foundation.lazy.LazyItemScope (Jetpack Compose): holds the real one.
package unnamed;

public final class ItemScope extends Held {
    ItemScope(Object real) {
        super(real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemScope && ((ItemScope) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
