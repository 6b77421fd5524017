package app.capture;

/**
 * Checked Exception, not an IOException, with a fixed Chinese message.
 */
public final class HandoffException extends Exception {
    public HandoffException() {
        super("需要回到 App 才能处理");
    }
}
