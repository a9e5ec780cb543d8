// Stand-in name for kotlin.jvm.internal.Ref.LongRef (Kotlin standard library): own class, field named value.
package unnamed;

public final class LongBox {
    public long value;
}
