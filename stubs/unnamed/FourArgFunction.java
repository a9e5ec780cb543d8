// Stand-in name for kotlin.jvm.functions.Function4 (Kotlin standard library): a four-argument function.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface FourArgFunction extends Function4<Object, Object, Object, Object, Object> {
}
