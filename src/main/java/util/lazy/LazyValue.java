/*
 * Creates its value once through the factory and hands back that same object afterwards.
 */
package util.lazy;

import android.content.Context;

import factory.ValueFactory;

import java.util.concurrent.CopyOnWriteArraySet;

/** Thread-safe holder of a value created from a [Context] on first access. */
public final class LazyValue {
    public final Object factory;
    public volatile Object value;

    public LazyValue(ValueFactory factory) {
        this.value = null;
        this.factory = factory;
    }

    public LazyValue() {
        this.factory = new CopyOnWriteArraySet();
    }

    /**
     * The unlocked read serves later calls cheaply; the second read inside the lock stops two
     * racing threads from both creating. The context is used only on the creating call, and a null
     * result leaves the field empty so the next call creates again.
     */
    public Object get(Context context) {
        Object obj = this.value;
        if (obj == null) {
            synchronized (this) {
                obj = this.value;
                if (obj == null) {
                    obj = ((ValueFactory) this.factory).create(context);
                    this.value = obj;
                }
            }
        }
        return obj;
    }
}
