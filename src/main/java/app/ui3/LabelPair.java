/*
 * Holds two strings, first and second, set once at construction.
 */
package app.ui3;

public final class LabelPair {
    public final String first;
    public final String second;
    /* The selection lists read an option's value and label under these names: first and second. */
    public final String value;
    public final String label;

    public LabelPair(String str, String str2) {
        this.first = str;
        this.second = str2;
        this.value = str;
        this.label = str2;
    }
}
