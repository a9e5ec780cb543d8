// Stand-in name for kotlin.jvm.functions.Function2 (Kotlin standard library): a two-argument function.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface lw extends Function2<Object, Object, Object> {
}
