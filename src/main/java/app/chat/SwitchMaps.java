/*
 * Builds, once in the static initializer, an int array that turns SearchAction ordinals into
 * switch case numbers.
 */
package app.chat;

// Ordinal lookup tables for enum switches.
public abstract class SwitchMaps {

    public static final int[] $SwitchMap$z9$m_2;

    static {
        int[] modeMapping = new int[z9.m_2.values().length];
        try {
            modeMapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        // The array is sized by SearchAction.values(), so Hold, Save, Ask and Search at ordinals 0
        // to 3 map to 1 to 4, and any other slot stays 0.
        int[] actionMapping = new int[SearchAction.values().length];
        try {
            actionMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$z9$m_2 = actionMapping;
    }
}
