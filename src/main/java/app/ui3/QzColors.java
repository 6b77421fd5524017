package app.ui3;

/** Colours that the pill and panel buttons read; each is the ColorPalette colour of that role. */
public abstract class QzColors {
    public static final long panel = ColorPalette.panelColor;
    public static final long surfaceAlt = ColorPalette.raisedColor;
    public static final long ink = ColorPalette.inkColor;
    public static final long textPrimary = ColorPalette.inkColor;
    public static final long textMuted = ColorPalette.inkMutedColor;
}
