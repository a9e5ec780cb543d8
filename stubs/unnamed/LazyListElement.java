// Stand-in name for androidx.compose.foundation.lazy.LazyDslKt (Jetpack Compose): LazyColumn.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListElement {
    /** LazyColumn(modifier, verticalArrangement, content); the other parameters keep their defaults. */
    public static void lazyColumn(int changed, int defaults, Object state, SpacedArrangement arrangement, Object contentPadding, ComposerBackend composer, Object alignment, Function1 content, Object flingBehavior, UiModifier modifier, Object overscrollEffect, boolean reverseLayout) {
        LazyDslKt.LazyColumn((Modifier) modifier.real, null, null, reverseLayout, (Arrangement.Vertical) arrangement.real, null, null, true, null,
                scope -> {
                    content.invoke(new ItemListBuilder((LazyListScope) scope));
                    return Unit.INSTANCE;
                }, composer, changed, defaults);
    }
}
