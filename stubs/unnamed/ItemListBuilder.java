// Stand-in name for the lazy list's item builder (Jetpack Compose LazyListScope): hands on to the real scope.
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemListBuilder extends Held implements ItemListScope {
    ItemListBuilder(LazyListScope real) {
        super(real);
    }

    /** items(count, key, contentType, itemContent) */
    public void addItems(int count, Function1 key, Function1 contentType, Function4 content) {
        ((LazyListScope) real).items(count, key, contentType, content);
    }
}
