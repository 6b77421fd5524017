// Forwarder: y7.k0_2 is the build's merge of kotlinx.coroutines.flow FlowKt, SharedFlowKt and StateFlowKt; hands on to them.
package y7;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class k0_2 {
    private k0_2() {
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); a null overflow is the default, SUSPEND. */
    public static MutableSharedFlow a(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity,
                onBufferOverflow != null ? onBufferOverflow : BufferOverflow.SUSPEND);
    }

    /** MutableStateFlow(value) */
    public static MutableStateFlow b(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** asStateFlow() */
    public static StateFlow e(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    /** collectLatest(action) */
    public static Object h(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    /** distinctUntilChanged() */
    public static Flow i(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** first() */
    public static Object m(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** first(predicate) */
    public static Object n(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    /** stateIn(scope, started, initialValue) */
    public static StateFlow p(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    /** transformLatest(transform) */
    public static Flow q(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }
}
