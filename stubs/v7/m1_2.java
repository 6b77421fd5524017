// Forwarder: v7.m1_2 is kotlinx.coroutines.NonCancellable (f = INSTANCE).
package v7;

import kotlinx.coroutines.NonCancellable;

public final class m1_2 {
    public static final NonCancellable f = NonCancellable.INSTANCE;

    private m1_2() {
    }
}
