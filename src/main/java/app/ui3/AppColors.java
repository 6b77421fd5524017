package app.ui3;

/**
 * Colours under the names that the list rows, indicators and speak panels read; each is the
 * ColorPalette colour of the same role. The secondary and tertiary accents are the amber mark and
 * raised amber, so that the three accents stay apart on the dark surfaces.
 */
public abstract class AppColors {
    public static final long surface = ColorPalette.panelColor;
    public static final long panelBackground = ColorPalette.panelColor;
    public static final long groupBackgroundDark = ColorPalette.panelColor;
    public static final long groupBackgroundLight = ColorPalette.raisedColor;
    public static final long selectedBackground = ColorPalette.selectedColor;
    public static final long contentColor = ColorPalette.inkColor;
    public static final long textPrimary = ColorPalette.inkColor;
    public static final long sectionText = ColorPalette.inkColor;
    public static final long textSecondary = ColorPalette.inkBodyColor;
    public static final long speakTimeText = ColorPalette.inkBodyColor;
    public static final long muted = ColorPalette.inkMutedColor;
    public static final long subtle = ColorPalette.inkFaintColor;
    public static final long textPressed = ColorPalette.inkMutedColor;
    public static final long primaryAccent = ColorPalette.amberColor;
    public static final long sectionMark = ColorPalette.amberColor;
    public static final long secondaryAccent = ColorPalette.amberMarkColor;
    public static final long tertiaryAccent = ColorPalette.amberRaisedColor;
    public static final long buttonText = ColorPalette.inkOnAmberColor;
    public static final long danger = ColorPalette.dangerColor;
    public static final long error = ColorPalette.dangerColor;
}
