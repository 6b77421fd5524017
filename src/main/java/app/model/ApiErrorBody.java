/*
 * Holds an error string and a message from a failed response, and both fields fall back to the
 * empty string when absent.
 */
package app.model;

/**
 * Error body of a failed API response.
 */
public final class ApiErrorBody {
    public static final ApiErrorBodyCompanion Companion = new ApiErrorBodyCompanion();
    public final String error;
    public final String message;

    public ApiErrorBody() {
        this.error = "";
        this.message = "";
    }

    /**
     * Bit 1 of seen keeps error and bit 2 keeps message; for example, seen 2 gives error "" and
     * the given message.
     */
    public ApiErrorBody(String error, int seen, String message) {
        this.error = (seen & 1) == 0 ? "" : error;
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    @Override
    public String toString() {
        return "ApiErrorBody(error=" + error + ", message=" + message + ")";
    }

    @Override
    public int hashCode() {
        // Combines error and then message with multiplier 31, so swapping the two strings usually
        // changes the hash.
        return error.hashCode() * 31 + message.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiErrorBody)) return false;
        ApiErrorBody other = (ApiErrorBody)o;
        if (!k7.j_2.a(error, other.error)) return false;
        if (!k7.j_2.a(message, other.message)) return false;
        return true;
    }


}
