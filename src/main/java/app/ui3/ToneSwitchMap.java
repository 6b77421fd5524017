package app.ui3;

/** The switch table of toneColor over Tone: Amber is case 1, Danger case 2. */
public final class ToneSwitchMap {
    public static final int[] caseIndex;

    static {
        int[] map = new int[Tone.values().length];
        map[Tone.Amber.ordinal()] = 1;
        map[Tone.Danger.ordinal()] = 2;
        caseIndex = map;
    }

    private ToneSwitchMap() {}
}
