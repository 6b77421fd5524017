/*
 * Immutable value of a boxed index, a label and the text it belongs to.
 */
package sayit.text;

public final class LabeledText {
    public final Integer index;
    public final String label;
    public final String text;

    public LabeledText(Integer index, String label, String text) {
        k7.j_2.e("text", text);
        this.index = index;
        this.label = label;
        this.text = text;
    }
}
