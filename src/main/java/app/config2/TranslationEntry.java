/*
 * How RelationKinds shows one relation kind: its sign (1 for one that supports, -1 for one that
 * works against), its name, the connective label read between the two items, and whether it
 * reads the same both ways.
 */
package app.config2;

public final class TranslationEntry {
    public final int sign;
    public final String name;
    public final String label;
    public final boolean symmetric;

    public TranslationEntry(int sign, String name, String label, boolean symmetric) {
        this.sign = sign;
        this.name = name;
        this.label = label;
        this.symmetric = symmetric;
    }
}
