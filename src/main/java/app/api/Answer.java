/*
 * Immutable value holding one text string and extending CursorUtils; its equality, hash and
 * printed form all come from that text alone.
 */
package app.api;

import app.sayit.tasks.StringBuilders;
import k7.Intrinsics;
import tls.negotiation.CursorUtils;

public final class Answer extends CursorUtils {

    public final String text;

    public Answer(String str) {
        Intrinsics.e("text", str);
        this.text = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Answer)) {
            return false;
        }
        // areEqual compares the two texts by value, so two distinct Answer objects with equal text
        // count as equal.
        if (!Intrinsics.areEqual(this.text, ((Answer) other).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("Answer(text=", this.text, ")");
    }
}
