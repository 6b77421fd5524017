/*
 * An immutable holder of one boolean, set once by the constructor.
 */
package app.ui3;

public final class FlagHolder {
    public final boolean value;

    public FlagHolder(boolean value) {
        this.value = value;
    }
}
