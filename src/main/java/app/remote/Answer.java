/*
 * Immutable value wrapping one text string, whose equality, hash and printed form all come from
 * that text alone.
 */
package app.remote;

import app.sayit.jobs.Markup;
import app.filing.FilingAction;

public final class Answer extends FilingAction {
    public final String text;

    public Answer(String text) {
        super();
        k7.j_2.e("text", text);
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Answer)) {
            return false;
        }
        Answer answer = (Answer) obj;
        return k7.j_2.a(this.text, answer.text);
    }

    @Override
    public final int hashCode() {
        // Using the text's own hash keeps hashCode in step with equals, which compares only text.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return Markup.l("Answer(text=", this.text, ")");
    }
}
