package app.ui3;

/** The pulsing dot's two colours (packed): the dot and the glow around it. */
public final class IndicatorPalette {
    public final long dot;
    public final long glow;

    public IndicatorPalette(long dot, long glow) {
        this.dot = dot;
        this.glow = glow;
    }
}
