/*
 * Holds one table column's alignment as value; the position argument is not kept.
 */
package table;

public final class Column {
    public final int value;

    public Column(int alignment, int position) {
        this.value = alignment;
    }
}
