// Forwarder: y7.e0_2 is kotlinx.coroutines.flow.ReadonlySharedFlow (MutableSharedFlow.asSharedFlow()); hands on to it.
package y7;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Unlike ReadonlySharedFlow, not fusible, so buffer and flowOn can't merge.
 */
public final class e0_2 implements SharedFlow {
    private final SharedFlow flow;

    public e0_2(MutableSharedFlow flow) {
        this.flow = FlowKt.asSharedFlow(flow);
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
