/*
 * Caches the value an e_2 initializer produces for a Context. The value is computed on the first
 * request and reused after that, and the volatile field makes a stored value visible to other
 * threads.
 */
package lazy;

import android.content.Context;

import io.sentry.android.core.e_2;

import java.util.concurrent.CopyOnWriteArraySet;

public final class LazyHolder {
    public final Object factory;
    public volatile Object cached;

    public LazyHolder(e_2 factory) {
        cached = null;
        this.factory = factory;
    }

    public Object getOrInit(Context context) {
        // Double-checked locking so the factory runs at most once.
        if (cached == null) {
            synchronized (this) {
                // Rechecked under the lock so that a thread that waited does not run the
                // initializer again. A null result leaves the cache empty, so the next call runs
                // the initializer again.
                if (cached == null) {
                    e_2 initializer = (e_2) factory;
                    cached = initializer.i(context);
                }
            }
        }
        return cached;
    }

    public LazyHolder() {
        factory = new CopyOnWriteArraySet<>();
    }
}
