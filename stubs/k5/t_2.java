// Forwarder: k5.t_2 is androidx.work.Logger; e() is Logger.get(), and the instance hands each call on to the real logger.
package k5;

import androidx.work.Logger;

public final class t_2 {
    public final Logger real;

    private t_2(Logger real) {
        this.real = real;
    }

    /** Logger.get(). */
    public static t_2 e() {
        return new t_2(Logger.get());
    }

    /** debug(tag, message). */
    public void a(String tag, String message) {
        real.debug(tag, message);
    }

    /** error(tag, message, throwable). */
    public void d(String tag, String message, Throwable throwable) {
        real.error(tag, message, throwable);
    }
}
