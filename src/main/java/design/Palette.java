// Alias: design.Palette is the holder of the app's colours (packed Compose Color values) under the
// names that the settings' glossary row (PartsContent tag 1) and the update card read; each is app.ui3.Palette's colour.
package design;

public final class Palette {
    public static final long secondary = app.ui3.Palette.secondary;
    /** The update card's colours: the warning (the amber accent), muted and danger ones. */
    public static final long warning = app.ui3.Palette.accent;
    public static final long muted = app.ui3.Palette.muted;
    public static final long danger = app.ui3.Palette.textError;

    private Palette() {
    }
}
