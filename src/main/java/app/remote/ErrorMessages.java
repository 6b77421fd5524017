/*
 * Turns a failure into a message string, and for generic failures lets Localizer.localized choose
 * between a Chinese and an English text.
 */
package app.remote;

import java.util.Set;
import app.notes.reorganize.Localizer;
import app.notes.reorganize.Messages;

public abstract class ErrorMessages {
    public static final Set guestErrorCodes = v6.l_2.w0(new String[]{"guest_quota", "guest_busy", "guest_too_large",
            "guest_forbidden"});

    public static String errorMessage(Throwable th) {
        k7.j_2.e("err", th);
        if (th instanceof ApiErrorException) {
            String message = th.getMessage();
            return message == null ? "" : message;
        }
        if (!(th instanceof RequestException)) {
            s7.j_2 regex = Messages.ID_PATTERN;
            return Localizer.localized("这一步没走通，再试一次。", "That didn't go through. Try again.");
        }
        // A RequestException with retryable false always gets the connection text, whatever its
        // message; a retryable one returns its own message, as ApiErrorException does, or an empty
        // string if that message is null.
        if (!((RequestException) th).retryable) {
            return Localizer.localized("连不上服务器，请检查网络。", "Can't reach the server. Check your connection.");
        }
        String message2 = th.getMessage();
        return message2 == null ? "" : message2;
    }
}
