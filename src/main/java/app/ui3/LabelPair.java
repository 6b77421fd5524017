/*
 * Holds two strings, first and second, set once at construction.
 */
package app.ui3;

public final class LabelPair {
    public final String first;
    public final String second;

    public LabelPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
