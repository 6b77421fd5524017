/*
 * A checked exception with one fixed message and no cause.
 */
package app.extract;

public final class ReturnToAppException extends Exception {
    public ReturnToAppException() {
        super("\u56de\u5230 SayIt \u540e\u518d\u8bfb\u8fd9\u4e2a\u94fe\u63a5");
    }
}
