// Stand-in name for kotlin.Unit (Kotlin standard library): own singleton, as the Java uses it as a return type.
package unnamed;

public final class d81 {
    public static final d81 a = new d81();

    private d81() {
    }
}
