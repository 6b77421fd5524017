/*
 * Combines two boolean flags in coroutine form: e builds a fresh instance holding both values for
 * the given continuation and runs q at once. q yields true only when crashReportsEnabled and
 * sessionEnabled are both true.
 */
package app.crash;

public final class OptOutFlow extends a7.j_2 implements j7.f_2<Object, Object, Object, Object> {
    public boolean crashReportsEnabled;
    public boolean sessionEnabled;

    public OptOutFlow(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        boolean first = (Boolean) obj;
        boolean second = (Boolean) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        // A new instance per call keeps each pair of values separate from other combinations.
        OptOutFlow optOutFlow = new OptOutFlow(3, continuation);
        optOutFlow.crashReportsEnabled = first;
        optOutFlow.sessionEnabled = second;
        return optOutFlow.q(u6.b0_2.a);
    }

    @Override
    public final Object q(Object obj) {
        boolean z = this.crashReportsEnabled;
        boolean z3 = this.sessionEnabled;
        u6.a_2.e(obj);
        return z && z3;
    }
}
