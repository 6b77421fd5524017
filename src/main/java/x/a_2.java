/*
 * Abstract CancellationException whose fillInStackTrace sets b_2.a as the stack trace and returns
 * itself.
 */
package x;

import java.util.concurrent.CancellationException;

public abstract class a_2 extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(b_2.a);
        return this;
    }

    public a_2(final String message) {
        super(message);
    }
}
