// Stand-in name for the Material theme's CompositionLocal (Jetpack Compose material3, MaterialTheme.LocalMaterialTheme).
package unnamed;

public final class ThemeLocals {
    public static final LocalKey localTheme = new LocalKey(xc0.b.real);
}
