// Stand-in name for androidx.compose.foundation.lazy.LazyListScope (Jetpack Compose), implemented by ItemListBuilder.
package unnamed;

public interface ItemListScope {
}
