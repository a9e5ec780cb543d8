// Stand-in name for kotlin.jvm.functions.Function1 (Kotlin standard library): a one-argument function.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
}
