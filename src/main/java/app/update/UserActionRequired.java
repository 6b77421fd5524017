/*
 * Result, a SpeakEvent subtype, carrying an Android Intent the user has to act on; equality, hash and
 * text form all derive from that one Intent.
 */
package app.update;

import android.content.Intent;

import k7.j_2;

public final class UserActionRequired extends SpeakEvent {

    public final Intent intent;

    public UserActionRequired(Intent intent) {
        this.intent = intent;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof UserActionRequired)) {
            return false;
        }
        UserActionRequired execute = (UserActionRequired) obj;
        if (!j_2.a(this.intent, execute.intent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Delegates to Intent.hashCode, so this hash changes whenever the wrapped Intent's hash
        // does.
        return this.intent.hashCode();
    }

    public final String toString() {
        return "UserActionRequired(intent=" + this.intent + ")";
    }
}
