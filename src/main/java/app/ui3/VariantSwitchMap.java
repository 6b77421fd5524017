/*
 * Builds an int array sized to Variant's value count, setting indexes 0, 1 and 2 to 1, 2 and 3;
 * further entries stay 0.
 */
package app.ui3;

public abstract class VariantSwitchMap {
    public static final int[] $SwitchMap$app$ui3$Variant;

    static {
        int[] map = new int[Variant.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui3$Variant = map;
    }
}
