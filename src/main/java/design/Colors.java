// Alias: design.Colors is the name AppUtils' splash (bootScreen's status line) and the platform
// sign-in page use for the kit's tones in app.ui3.ColorPalette; textSecondary is the muted ink, as
// app.ui3.Colors.textMuted.
package design;

import app.ui3.ColorPalette;

public final class Colors {
    public static final long textSecondary = ColorPalette.inkMutedColor;

    /*
     * The platform sign-in page's (app.util.AppUtils signInScreen, checkingSignInOverlay,
     * qrLoginPanel, qrCodeImage): the overlay's ground, the notice's colours, and the QR code's dark
     * modules on a light ground, as scanners read it.
     */
    public static final long background = ColorPalette.scrimColor;
    public static final long error = ColorPalette.dangerColor;
    public static final long warning = ColorPalette.amberColor;
    public static final long textMuted = ColorPalette.inkMutedColor;
    public static final long qrForeground = ColorPalette.voidColor;
    public static final long qrBackground = ColorPalette.inkColor;

    private Colors() {
    }
}
