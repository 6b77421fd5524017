/*
 * Checked exception carrying an error code and an optional description.
 */
package auth;

import k7.j_2;

public final class AuthException extends Exception {
    public final String code;
    public final String description;

    public AuthException(String code, String description) {
        // The message falls back to the code when description is null, so new AuthException("x",
        // null) reports "x".
        super(description == null ? code : description);
        j_2.e("code", code);
        this.code = code;
        this.description = description;
    }
}
