/*
 * A RecordState that carries one text message, which RecordingScreen shows as a caption in the
 * accent color. Equality, hash and text form all follow that field.
 */
package app.recording2;

import app.sayit.tasks.StringBuilders;

public final class NoticeState implements app.permission.RecordState {
    public final String text;

    public NoticeState(String text) {
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeState)) {
            return false;
        }
        return k7.j_2.a(this.text, ((NoticeState) obj).text);
    }

    public final int hashCode() {
        // Uses the same single field that equals compares, so equal notices also hash alike.
        return this.text.hashCode();
    }

    public final String toString() {
        return StringBuilders.wrap("Notice(text=", this.text, ")");
    }
}
