// Stand-in name for kotlin.Unit (Kotlin standard library): own singleton, as the Java uses it as a return type.
package unnamed;

public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
