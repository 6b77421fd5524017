package app.ui3;

/** The switch table of IndicatorComposables.accentColor over AccentColor, in declaration order. */
public final class AccentColorSwitchMap {
    public static final int[] $SwitchMap$pa$AccentColor;

    static {
        int[] map = new int[AccentColor.values().length];
        map[AccentColor.Ice.ordinal()] = 1;
        map[AccentColor.Amber.ordinal()] = 2;
        map[AccentColor.Danger.ordinal()] = 3;
        $SwitchMap$pa$AccentColor = map;
    }

    private AccentColorSwitchMap() {}
}
