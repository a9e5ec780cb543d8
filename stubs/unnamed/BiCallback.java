// Stand-in name for kotlin.jvm.functions.Function2 (Kotlin standard library): a two-argument function.
package unnamed;

import kotlin.jvm.functions.Function2;

// Raw, so that a BiCallback can be passed where Kotlin takes a composable lambda (Function2<Composer, Integer, Unit>).
@SuppressWarnings("rawtypes")
public interface BiCallback extends Function2 {
}
