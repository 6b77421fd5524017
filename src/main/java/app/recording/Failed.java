/*
 * Result variant carrying a failure message; equality and hash depend on the message alone, and
 * toString renders it as Failed(message=...) through Markup.format.
 */
package app.recording;

import app.sayit.jobs.Markup;
import k7.j_2;

public final class Failed implements Result {

    public final String message;

    public Failed(String str) {
        j_2.e("message", str);
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        if (!j_2.a(this.message, ((Failed) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the message hash directly, so two Failed values with equal text share a hash,
        // matching equals.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Markup.format("Failed(message=", this.message, ")");
    }
}
