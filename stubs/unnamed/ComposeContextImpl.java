// Stand-in name for the Compose runtime's composer implementation (Jetpack Compose), implemented by ComposerBackend.
package unnamed;

public interface ComposeContextImpl extends ComposeContext {
    /** Composer.shouldExecute with its arguments swapped. */
    boolean shouldExecute(int forceBit, boolean parametersChanged);

    /** Composer.skipToGroupEnd. */
    void skipToEnd();
}
