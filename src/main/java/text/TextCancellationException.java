/*
 * Cancellation exception that skips stack capture: fillInStackTrace installs the shared empty
 * trace instead of walking the stack.
 */
package text;

import java.util.concurrent.CancellationException;

public abstract class TextCancellationException extends CancellationException {
    public TextCancellationException(String str) {
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ClipUtils.emptyStackTrace);
        return this;
    }
}
