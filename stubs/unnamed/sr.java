// Stand-in name for kotlin.enums.EnumEntries (Kotlin standard library): a list that hands on to the real entries.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class sr extends AbstractList<Object> {
    private final List<?> real;

    sr(List<?> real) {
        this.real = real;
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
