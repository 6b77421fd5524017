/*
 * Coroutine context element that carries a SkippedClip and hands out its stack trace. As an
 * element it answers to the single static KEY. Combining, lookup and key removal are delegated to
 * ElementDefaults with this element as the receiver.
 */
package compose;

import contexts.ElementDefaults;

import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;
import coroutinecontext.RecordingResult;

import functions.Function2;

import java.util.List;

import runtime.SkippedClip;

import tracing.TraceProvider;

public final class ElementContext implements TraceProvider, RecordingResult {
    public static final io.sentry.util.g_2 KEY = new io.sentry.util.g_2(9);
    public final SkippedClip state;

    public ElementContext(SkippedClip state) {
        this.state = state;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ElementDefaults.plus(this, coroutineContext);
    }

    @Override
    public final Object fold(Function2 function2, Object obj) {
        // Folding over one element is a single step: the accumulator and this element go to the
        // function in that order, and its return value is the result.
        return function2.invoke(obj, this);
    }

    @Override
    public final List stackTraceFor(Integer num) {
        // The requested number is ignored. The trace comes from the held state on every call.
        return this.state.stackTrace();
    }

    @Override
    public final Key getKey() {
        return KEY;
    }

    @Override
    public final RecordingResult get(Key key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return ElementDefaults.minusKey(this, key);
    }
}
