// Stand-in name for kotlin.jvm.functions.Function0 (Kotlin standard library): a function without arguments.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object> {
}
