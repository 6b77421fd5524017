// Forwarder: v7.j0_2 is kotlinx.coroutines.Dispatchers (a = Dispatchers.Default, the DefaultScheduler).
package v7;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class j0_2 {
    public static final DefaultScheduler a = (DefaultScheduler) Dispatchers.getDefault();

    private j0_2() {
    }
}
