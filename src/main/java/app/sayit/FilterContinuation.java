/*
 * Acts as a four-argument suspend function that pairs a list with a boolean: invoke copies both
 * into a fresh instance bound to the caller's continuation, and invokeSuspend returns them as
 * Pair(list, flag).
 */
package app.sayit;

import kotlin.coroutines.Continuation;
import base.Pair;
import base.ResultUtils;
import kotlin.Unit;
import coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function4;
import java.util.List;

public final class FilterContinuation extends ContinuationImpl implements Function4<Object, Object, Object, Object, Object> {
    public boolean flag;
    public List items;

    public FilterContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        ((Number) obj3).intValue();
        // A new instance per call keeps each invocation's captured list and flag apart.
        FilterContinuation filterContinuation = new FilterContinuation(4, (Continuation) obj4);
        filterContinuation.items = list;
        filterContinuation.flag = zBooleanValue;
        return filterContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.items;
        boolean z = this.flag;
        // throwOnFailure runs on the incoming result before the pair is built, so a failed result
        // never yields a pair.
        ResultUtils.throwOnFailure(obj);
        return new Pair(list, Boolean.valueOf(z));
    }
}
