/*
 * Maps ButtonState ordinals 0 and 1 to case numbers 1 and 2 for switch statements; any other
 * ordinal keeps 0, which matches no case.
 */
package app.ui3;

/** Ordinal lookup table for switches over {@link ButtonState}. */
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$app$ui3$ButtonState;

    static {
        int[] ordinals = new int[ButtonState.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$ui3$ButtonState = ordinals;
    }
}
