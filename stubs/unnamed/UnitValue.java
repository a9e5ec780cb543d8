// Stand-in name for kotlin.Unit (Kotlin standard library): own singleton, as the Java uses it as a return type.
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
