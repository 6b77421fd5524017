/*
 * Checked error raised when a value cannot be written in the restricted JSON form.
 */
package app.gate;

public final class JsonFormatException extends Exception {
    public JsonFormatException(String message) {
        super(message);
        k7.j_2.e("message", message);
    }
}
