// Forwarder: y7.a0_2 is the flow that kotlinx.coroutines.flow.FlowKt.combine(flow1, flow2, transform) returns; hands its collection on to it.
package y7;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class a0_2 implements Flow {
    private final Flow flow;

    public a0_2(Flow flow1, Flow flow2, Function3 transform) {
        this.flow = FlowKt.combine(flow1, flow2, transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
