package app.ui3;

/**
 * Colours under the names that the text fields, search bar, icons and messages read; each is the
 * ColorPalette colour of the same role. Enabled controls draw in ink and disabled ones in faint
 * ink; borders are the line colour, the active or focused border amber, errors the danger colour.
 * defaultFlags is read and not used by TextStyles (no flags).
 */
public abstract class Updater {
    public static final int defaultFlags = 0;

    public static final long backgroundColor = ColorPalette.voidColor;
    public static final long surface = ColorPalette.panelColor;
    public static final long inputBackground = ColorPalette.insetColor;
    public static final long selected = ColorPalette.selectedColor;
    public static final long textPrimary = ColorPalette.inkColor;
    public static final long colorEnabled = ColorPalette.inkColor;
    public static final long iconColor = ColorPalette.inkColor;
    public static final long leadingColor = ColorPalette.inkColor;
    public static final long textSecondary = ColorPalette.inkBodyColor;
    public static final long colorSecondary = ColorPalette.inkBodyColor;
    public static final long trailingColor = ColorPalette.inkBodyColor;
    public static final long textLabel = ColorPalette.inkMutedColor;
    public static final long mutedColor = ColorPalette.inkMutedColor;
    public static final long placeholder = ColorPalette.inkFaintColor;
    public static final long subtleColor = ColorPalette.inkFaintColor;
    public static final long colorDisabled = ColorPalette.inkFaintColor;
    public static final long border = ColorPalette.lineColor;
    public static final long colorBorder = ColorPalette.lineColor;
    public static final long divider = ColorPalette.lineColor;
    public static final long switchTrack = ColorPalette.lineColor;
    public static final long borderActive = ColorPalette.amberColor;
    public static final long colorFocusedBorder = ColorPalette.amberColor;
    public static final long ringColor = ColorPalette.focusColor;
    public static final long accent = ColorPalette.amberColor;
    public static final long accentColor = ColorPalette.amberColor;
    public static final long cursor = ColorPalette.amberColor;
    public static final long colorCursor = ColorPalette.amberColor;
    public static final long selectionHandle = ColorPalette.amberColor;
    public static final long selectionBackground = ColorPalette.selectionColor;
    public static final long successIcon = ColorPalette.amberColor;
    public static final long errorIcon = ColorPalette.dangerColor;
    public static final long errorBorder = ColorPalette.dangerColor;
}
