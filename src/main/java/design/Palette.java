// Alias: design.Palette is the holder of the app's colours (packed Compose Color values) under the
// names that the settings' glossary row (PartsContent tag 1) reads; each is app.ui3.Palette's colour.
package design;

public final class Palette {
    public static final long secondary = app.ui3.Palette.secondary;

    private Palette() {
    }
}
