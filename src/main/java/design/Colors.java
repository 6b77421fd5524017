// Alias: design.Colors is the name AppUtils' splash (bootScreen's status line) uses for the kit's
// tones in app.ui3.ColorPalette; textSecondary is the muted ink, as app.ui3.Colors.textMuted.
package design;

import app.ui3.ColorPalette;

public final class Colors {
    public static final long textSecondary = ColorPalette.inkMutedColor;

    private Colors() {
    }
}
