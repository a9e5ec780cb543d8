// Stand-in name for kotlin.jvm.internal.Ref.IntRef (Kotlin standard library): own class, field named value.
package unnamed;

public final class IntBox {
    public int value;
}
