/*
 * Gives the screens a flat set of colour names, several of them aliases of one ColorPalette value
 * (text, textPrimary and ink all read inkColor), so changing one ColorPalette entry recolours
 * every alias at once.
 */
package app.ui3;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's colours (packed Compose Color values) under the names that the screens read; each is
 * the ColorPalette colour of the same role (surfaces, ink steps, amber accent, danger).
 */
public abstract class Palette {
    public static final long background = ColorPalette.voidColor;
    public static final long surface = ColorPalette.panelColor;
    public static final long text = ColorPalette.inkColor;
    public static final long textPrimary = ColorPalette.inkColor;
    public static final long ink = ColorPalette.inkColor;
    public static final long textSecondary = ColorPalette.inkBodyColor;
    public static final long secondary = ColorPalette.inkBodyColor;
    public static final long mutedText = ColorPalette.inkMutedColor;
    public static final long muted = ColorPalette.inkMutedColor;
    public static final long textFaint = ColorPalette.inkFaintColor;
    public static final long textHint = ColorPalette.inkFaintColor;
    public static final long lineColor = ColorPalette.lineColor;
    public static final long track = ColorPalette.lineColor;
    public static final long idleBarColor = ColorPalette.inkWaveColor;
    /**
     * accent, textAccent, tokenText, activeBarColor and circleColor all resolve to amberColor; to
     * recolour one of them alone it has to point at a different ColorPalette value.
     */
    public static final long accent = ColorPalette.amberColor;
    public static final long textAccent = ColorPalette.amberColor;
    public static final long tokenText = ColorPalette.amberColor;
    public static final long activeBarColor = ColorPalette.amberColor;
    public static final long circleColor = ColorPalette.amberColor;
    public static final long textError = ColorPalette.dangerColor;
    public static final long FAILED = ColorPalette.dangerColor;
    public static final long scrim = ColorPalette.scrimColor;
    /**
     * Color(0) reads the int as ARGB, so every channel, alpha included, is zero: fully
     * transparent, and the only entry here not taken from ColorPalette.
     */
    public static final long Transparent = ColorKt.Color(0);
}
