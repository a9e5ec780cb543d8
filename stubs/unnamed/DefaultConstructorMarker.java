// Stand-in name for kotlin.jvm.internal.DefaultConstructorMarker (Kotlin standard library): a marker type, only ever passed as null.
package unnamed;

public final class DefaultConstructorMarker {
}
