/*
 * Value type for a piece of text and its start and end positions. equals, hashCode and toString
 * all use the same three fields, so equal text at different positions gives unequal sentences.
 */
package sayit.text;

public final class Sentence {
    public final int end;
    public final String text;
    public final int start;

    public Sentence(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sentence)) {
            return false;
        }
        Sentence sentence = (Sentence) obj;
        if (!k7.j_2.a(this.text, sentence.text)) {
            return false;
        }
        if (this.start != sentence.start) {
            return false;
        }
        return this.end == sentence.end;
    }

    /**
     * Agrees with equals because it folds in exactly the fields equals compares: text's hash times
     * 31 goes with start to u0.a_2.b, and then end's hash is added.
     */
    public final int hashCode() {
        int hashCodeB = u0.a_2.b(this.start, this.text.hashCode() * 31, 31);
        return Integer.hashCode(this.end) + hashCodeB;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Sentence(text=");
        sb.append(this.text);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        return u0.a_2.i(sb, this.end, ")");
    }
}
