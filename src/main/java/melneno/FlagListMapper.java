/*
 * A four-argument suspending function that pairs a list with a Boolean. m casts its arguments,
 * then builds a fresh instance that holds the list and flag, and runs it at once. invokeSuspend
 * returns a u6.l_2 of the list and the boxed flag. A new instance per call keeps calls from
 * sharing the mutable fields.
 */
package melneno;

import java.util.List;

/** Pairs the list with the flag; the third argument is not used. */
public final class FlagListMapper extends a7.j_2 implements j7.g_2<Object, Object, Object, Object, Object> {
    public boolean flag;
    public List list;

    @Override
    public final Object m(Object arg1, Object arg2, Object arg3, Object arg4) {
        List items = (List) arg1;
        boolean flagValue = (Boolean) arg2;
        ((Number) arg3).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) arg4;
        FlagListMapper mapper = new FlagListMapper(4, continuation);
        mapper.list = items;
        mapper.flag = flagValue;
        return mapper.invokeSuspend(u6.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List items = this.list;
        boolean flagValue = this.flag;
        u6.a_2.e(result);
        return new u6.l_2(items, Boolean.valueOf(flagValue));
    }

    public FlagListMapper(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
