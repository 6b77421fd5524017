/*
 * Builds an int table once, at class load, indexed by Character.UnicodeScript ordinal: HAN maps to
 * 1, HIRAGANA to 2, KATAKANA to 3 and HANGUL to 4, and every other script stays 0.
 */
package sayit.text;

// Ordinal lookup table for switching on Character.UnicodeScript.
public abstract class UnicodeScriptMap {
    public static final int[] $SwitchMap$java$lang$Character$UnicodeScript;

    static {
        int[] table = new int[Character.UnicodeScript.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant skips only that
        // entry.
        try {
            table[Character.UnicodeScript.HAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Character.UnicodeScript.HIRAGANA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Character.UnicodeScript.KATAKANA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[Character.UnicodeScript.HANGUL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$lang$Character$UnicodeScript = table;
    }
}
