/*
 * Three-argument suspend function whose result is the list it is given, unchanged; invokeSuspend
 * likewise returns the stored items after checking the resumed result.
 */
package app.sayit;

import kotlin.coroutines.Continuation;
import base.ResultUtils;
import kotlin.Unit;
import coroutines.ContinuationImpl;
import functions.Invocable;
import java.util.List;

public final class ItemsContinuation extends ContinuationImpl implements Invocable<Object, Object, Object, Object> {
    public List items;

    public ItemsContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a List and the second a Unit, or these casts throw
        // ClassCastException.
        List list = (List) obj;
        Unit unit = (Unit) obj2;
        ItemsContinuation itemsContinuation = new ItemsContinuation(3, (Continuation) obj3);
        itemsContinuation.items = list;
        ResultUtils.throwOnFailure(Unit.INSTANCE);
        return list;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.items;
        ResultUtils.throwOnFailure(obj);
        return list;
    }
}
