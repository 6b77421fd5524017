/*
 * Value holding an optional authorization Intent with an optional message and errorId. Every field
 * may be null, and equals, hashCode and toString all handle null.
 */
package app.auth;

import android.content.Intent;
import app.sayit.jobs.Markup;

/**
 * 登录起点：授权 intent 及 message、errorId。
 */
public final class SignInStart {
    public final Intent intent;
    public final String message;
    public final String errorId;

    public SignInStart(Intent intent, String message, String errorId) {
        this.intent = intent;
        this.message = message;
        this.errorId = errorId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignInStart)) return false;
        SignInStart start = (SignInStart) o;
        // Android's Intent does not override equals, so this test passes only when both results
        // hold the same Intent object or both hold null.
        if (!k7.j_2.a(intent, start.intent)) return false;
        if (!k7.j_2.a(message, start.message)) return false;
        if (!k7.j_2.a(errorId, start.errorId)) return false;
        return true;
    }

    public int hashCode() {
        Intent intent = this.intent;
        int hash = (intent == null ? 0 : intent.hashCode()) * 31;
        String message = this.message;
        int messageHash = (hash + (message == null ? 0 : message.hashCode())) * 31;
        String errorId = this.errorId;
        return messageHash + (errorId != null ? errorId.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SignInStart(intent=").append(intent).append(", message=").append(message).append(", errorId=");
        return Markup.finishString(errorId, ")", builder);
    }
}
