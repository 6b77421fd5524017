package app.ui3;

/**
 * Colours under the names that the buttons, switches and recording screens read; each is the
 * ColorPalette colour of the same role. The switch track is the line colour when off (light) and
 * the raised surface when on (dark).
 */
public abstract class Colors {
    public static final long background = ColorPalette.voidColor;
    public static final long surfaceRaised = ColorPalette.raisedColor;
    public static final long textMuted = ColorPalette.inkMutedColor;
    public static final long muted = ColorPalette.inkMutedColor;
    public static final long danger = ColorPalette.dangerColor;
    public static final long switchTrackLight = ColorPalette.lineColor;
    public static final long switchTrackDark = ColorPalette.raisedColor;
    /* A task row's text and its pressed text (TodoUiKt): the ink and the body ink. */
    public static final long text = ColorPalette.inkColor;
    public static final long pressedText = ColorPalette.inkBodyColor;
}
