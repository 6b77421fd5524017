// Forwarder: y7.j0_2 is kotlinx.coroutines.flow.SharedFlowImpl; k hands on to its collect.
package y7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class j0_2 {
    private j0_2() {
    }

    /** collect(collector) */
    public static Object k(SharedFlow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
