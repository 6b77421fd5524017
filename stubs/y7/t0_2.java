// Forwarder: y7.t0_2 is kotlinx.coroutines.flow.StartedWhileSubscribed (SharingStarted.WhileSubscribed(stopTimeoutMillis)); hands on to it.
package y7;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Lacks the library's equals, so equal timeouts don't make equal instances.
 */
public final class t0_2 implements SharingStarted {
    private final SharingStarted started;

    public t0_2(long stopTimeoutMillis) {
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, Long.MAX_VALUE);
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return started.command(subscriptionCount);
    }
}
