/*
 * Turns server error codes and exceptions into text for the user. userFacingMessage returns the
 * server message unchanged unless the interface is English. In English it maps known codes to
 * fixed sentences and fills limits from the first number found in the server message.
 * errorMessageOf picks the text for any Throwable, with a connection message in the current
 * language for NetworkException.
 */
package app.api;

import app.notes.reorganize.Localizer;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import k7.Intrinsics;

public abstract class ErrorMessages {
    /**
     * Error codes grouped as trial-mode restrictions.
     */
    public static final Set guestErrorCodes = v6.l_2.l1(new String[]{"guest_quota", "guest_busy", "guest_too_large", "guest_forbidden"});

    public static String userFacingMessage(String code, int statusCode, String message) {
        Intrinsics.e("code", code);
        Intrinsics.e("message", message);
        // Users in other languages see the server's own text, so no mapping is done.
        if (!Localizer.isEnglish()) {
            return message;
        }
        // Group 1 captures a run of digits, so the first match gives the number's text.
        Pattern pattern = Pattern.compile("(\\d+)");
        Intrinsics.d("compile(...)", pattern);
        Matcher matcher = pattern.matcher(message);
        Intrinsics.d("matcher(...)", matcher);
        // First number in the server's message, used as the limit shown to the user
        s7.h_2 find = t5.f_2.l(matcher, 0, message);
        // With no digits find is null and byIndex stays null, which sends the quota cases below to
        // their built-in defaults.
        String byIndex = find != null ? (String) ((s7.f_2) find.a()).get(1) : null;
        switch (code) {
            case "gone":
                // The English text depends on whether the server message contains a certain
                // Chinese word, which separates a cleared trial from a deleted account.
                return s7.l_2.s0(message, "试用", false) ? "This trial's notes were moved to an account or cleared." : "This account has been deleted.";
            case "forbidden":
                return "You don't have permission to do this.";
            case "guest_busy":
                return s7.l_2.s0(message, "提问", false) ? "Today's trial questions are used up. Sign in (free) to keep asking." : "Today's trial capacity is used up. Sign in (free) to keep going.";
            case "guest_disabled":
                return "The trial isn't available right now. Please sign in.";
            case "guest_forbidden":
                return "Sign in to use this feature.";
            case "guest_quota":
                // Example: a message containing 5 yields "up to 5 notes"; with no number the text
                // says 10. The size case below defaults to 20 the same way.
                return "The trial allows up to " + String.valueOf(byIndex == null ? Integer.valueOf(10) : byIndex)
                        + " notes. Sign in (free) to keep going; what you've saved moves to your account.";
            case "guest_too_large":
                return "During the trial a note can be up to " + String.valueOf(byIndex == null ? Integer.valueOf(20) : byIndex)
                        + " MB. Sign in (free) for larger files.";
            case "unauthorized":
                return "Your sign-in has expired. Please sign in again.";
            case "not_ready":
                return "This note isn't ready yet.";
            case "no_suggestion":
                return "There's no suggestion to accept.";
            case "upstream":
                return "The download isn't available right now. Try again later.";
            case "busy":
                return "This note is being organized. Try again shortly.";
            case "client_outdated":
                return "This app version is out of date. Please update and try again.";
            case "too_large":
                return "The attachments are too large.";
            case "already_done":
                return "This one has already been handled.";
            case "not_found":
                return "Not found. It may have been deleted.";
            default:
                // Unknown codes fall back to the status. 500 or above reads as a server fault and
                // anything lower as a plain failure; both include the status number.
                if (statusCode >= 500) {
                    return u0.a_2.g("Something went wrong on the server (", statusCode, "). Try again later.");
                }
                return u0.a_2.g("Request failed (", statusCode, ").");
        }
    }

    public static String errorMessageOf(Throwable error) {
        String message;
        // An ApiException's message is returned as is, with null turned into an empty string.
        if (error instanceof ApiException) {
            String apiMessage = error.getMessage();
            return apiMessage == null ? "" : apiMessage;
        } else if (!(error instanceof NetworkException)) {
            String rawMessage = error.getMessage();
            if (rawMessage == null) {
                // With no message, toString is used so the user still sees the exception type.
                message = error.toString();
            } else {
                message = rawMessage;
            }
            return message;
        } else {
            // NetworkException gets a fixed connection hint in the current language in place of
            // its own message.
            return Localizer.pick("连不上服务器，请检查网络。", "Can't reach the server. Check your connection.");
        }
    }
}
