// Stand-in name for androidx.compose.runtime.Updater (Jetpack Compose): set and reconcile, as lu.
package unnamed;

public final class NodeUpdater {
    public static void set(ComposerBackend composer, NodeSetter setter, Object value) {
        lu.w(composer, setter, value);
    }

    public static void commit(ComposerBackend composer) {
        lu.t(composer);
    }
}
