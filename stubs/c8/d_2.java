// Forwarder: c8.d_2 is kotlinx.coroutines.scheduling.DefaultIoScheduler (g = INSTANCE, Dispatchers.IO).
package c8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher g = Dispatchers.getIO();

    private d_2() {
    }
}
