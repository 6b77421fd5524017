/*
 * Gives the theme's colours token names as packed Compose colour longs. Most tokens alias a
 * ColorPalette role, and several tokens share one role. The rest are built from literal ARGB
 * values through ColorKt.Color. Every field is a static final long, so each token holds the value
 * it had when this class was initialised.
 */
package app.ui3;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The design tokens by name (the theme's token table and the notes screen read them). Surfaces,
 * ink, lines, amber, danger, focus, selection and scrim are the ColorPalette colours of the same
 * role. The code gives no value for the glass, ice, signal and spectrum tokens: glass is the panel (control: the raised
 * surface) colour at 80 to 90 %, ice a light blue, the signals green / orange / grey / red, and the spectrum six
 * evenly spaced hues, all light enough to read against the dark surfaces.
 */
public abstract class ColorTokens {
    /**
     * Reading these ColorPalette fields initialises ColorPalette first, so the aliases always get
     * its set values rather than zero.
     */
    public static final long VOID = ColorPalette.voidColor;
    public static final long SURFACE = ColorPalette.panelColor;
    public static final long WELL = ColorPalette.insetColor;
    public static final long SURFACE_ELEVATED = ColorPalette.raisedColor;
    /**
     * INLINE_CODE, WELL, LINE_GHOST and FILL_PRESS all take insetColor, so changing that one role
     * changes all four tokens together.
     */
    public static final long INLINE_CODE = ColorPalette.insetColor;
    public static final long SCROLL_THUMB = ColorPalette.selectedColor;
    public static final long SCROLL_THUMB_HOVER = ColorPalette.grabColor;
    /**
     * GLASS and GLASS_NAV hold the same literal but are separate fields, so editing one leaves the
     * other unchanged.
     */
    public static final long GLASS = ColorKt.Color(0xCC14130FL);
    public static final long GLASS_NAV = ColorKt.Color(0xCC14130FL);
    /**
     * This has the same RGB as GLASS_NAV with a larger leading alpha byte, so the reading-mode bar
     * is more opaque.
     */
    public static final long GLASS_NAV_READING = ColorKt.Color(0xE614130FL);
    public static final long GLASS_CONTROL = ColorKt.Color(0xCC1A1813L);
    /**
     * The RGB is black and only the alpha byte sets how dark the bar's backdrop is.
     */
    public static final long GLASS_BAR = ColorKt.Color(0xE6000000L);
    public static final long INK = ColorPalette.inkColor;
    /**
     * INK_BRIGHT is the only ink token built from a literal rather than from a palette role.
     */
    public static final long INK_BRIGHT = ColorKt.Color(0xFFFFFFFFL);
    public static final long INK_SOFT = ColorPalette.inkBodyColor;
    public static final long INK_SUPPORT = ColorPalette.inkBodyColor;
    public static final long INK_SECONDARY = ColorPalette.inkBodyColor;
    public static final long INK_SUBTLE = ColorPalette.inkMutedColor;
    public static final long INK_QUIET = ColorPalette.inkMutedColor;
    public static final long INK_MUTED = ColorPalette.inkFaintColor;
    public static final long INK_INVERT = ColorPalette.inkOnAmberColor;
    public static final long LINE_GHOST = ColorPalette.insetColor;
    public static final long HAIRLINE = ColorPalette.lineColor;
    public static final long BORDER = ColorPalette.lineColor;
    public static final long LINE_FRAME = ColorPalette.lineColor;
    public static final long LINE_RAIL = ColorPalette.lineColor;
    public static final long LINE_CONTROL = ColorPalette.grabColor;
    public static final long BORDER_STRONG = ColorPalette.grabColor;
    public static final long LINE_MARK = ColorPalette.amberMarkColor;
    public static final long LINE_HOVER = ColorPalette.grabColor;
    public static final long FILL_HOVER = ColorPalette.raisedColor;
    public static final long FILL_PRESS = ColorPalette.insetColor;
    public static final long FILL_SELECTED = ColorPalette.selectedColor;
    public static final long FILL_CURRENT = ColorPalette.amberPanelColor;
    public static final long FILL_ACTIVE = ColorPalette.amberRaisedColor;
    public static final long ICE = ColorKt.Color(0xFF9CC9F5L);
    /**
     * ICE_GLOW keeps ICE's RGB under a small alpha byte, so it is a translucent version of the
     * same blue.
     */
    public static final long ICE_GLOW = ColorKt.Color(0x339CC9F5L);
    public static final long AMBER = ColorPalette.amberColor;
    public static final long AMBER_GLOW = ColorPalette.amberGlowColor;
    public static final long SIGNAL_POSITIVE = ColorKt.Color(0xFF7FD38AL);
    public static final long SIGNAL_ATTENTION = ColorKt.Color(0xFFF5A55BL);
    /**
     * The neutral signal reuses the muted ink, unlike the positive and attention signals, which
     * are literals.
     */
    public static final long SIGNAL_NEUTRAL = ColorPalette.inkMutedColor;
    public static final long SIGNAL_DANGER = ColorPalette.dangerColor;
    /**
     * The six spectrum tokens are separate opaque literals, and nothing here ties them to a count
     * or index.
     */
    public static final long SPECTRUM_1 = ColorKt.Color(0xFFF28B82L);
    public static final long SPECTRUM_2 = ColorKt.Color(0xFFF5C26BL);
    public static final long SPECTRUM_3 = ColorKt.Color(0xFFB5DD79L);
    public static final long SPECTRUM_4 = ColorKt.Color(0xFF7FD3C4L);
    public static final long SPECTRUM_5 = ColorKt.Color(0xFF8AB4F8L);
    public static final long SPECTRUM_6 = ColorKt.Color(0xFFC58AF9L);
    /**
     * SELECTION and SELECTION_READING share selectionColor, so reading mode currently draws the
     * same selection.
     */
    public static final long SELECTION = ColorPalette.selectionColor;
    public static final long SELECTION_READING = ColorPalette.selectionColor;
    public static final long FOCUS = ColorPalette.focusColor;
    public static final long DANGER = ColorPalette.dangerColor;
    public static final long DANGER_LINE = ColorPalette.dangerColor;
    public static final long SCRIM = ColorPalette.scrimColor;

    /**
     * These lower-case names repeat tokens above for callers that use them, and like the tokens
     * they hold copied values.
     */
    public static final long ink = INK;
    public static final long inkSecondary = INK_SECONDARY;
    public static final long inkMuted = INK_MUTED;
    public static final long accent = AMBER;
    public static final long highlight = FILL_SELECTED;
}
