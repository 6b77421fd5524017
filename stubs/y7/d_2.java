// Forwarder: y7.d_2 is kotlinx.coroutines.flow.ChannelAsFlow (ReceiveChannel.receiveAsFlow()); hands on to it.
package y7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Unlike ChannelAsFlow, not fusible, so buffer and flowOn can't merge.
 */
public final class d_2 implements Flow {
    private final Flow flow;

    public d_2(ReceiveChannel channel) {
        this.flow = FlowKt.receiveAsFlow(channel);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
