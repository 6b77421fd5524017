package app.ui3;

/** The indicators' defaults: the pulsing dot is amber in an amber glow. */
public final class IndicatorDefaults {
    public static final IndicatorPalette palette = new IndicatorPalette(ColorPalette.amberColor, ColorPalette.amberGlowColor);

    private IndicatorDefaults() {}
}
