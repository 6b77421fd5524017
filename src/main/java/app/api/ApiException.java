/*
 * Checked exception for a failed API call, carrying a server error code and a numeric status next
 * to the message text.
 */
package app.api;

import k7.Intrinsics;

public final class ApiException extends Exception {
    public final String code;
    public final int statusCode;

    public ApiException(String code, int statusCode, String message) {
        super(message);
        Intrinsics.e("message", message);
        this.statusCode = statusCode;
        this.code = code;
    }
}
