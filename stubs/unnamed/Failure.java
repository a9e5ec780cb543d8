// Stand-in name for kotlin.Result.Failure (Kotlin standard library): own class, as only the app's Java creates and tests it.
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
