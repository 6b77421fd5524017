package app.sayit.tasks;

import androidx.compose.runtime.MutableState;
import android.content.Context;

/**
 * One Function0 covering several unrelated actions; {@code stateId} selects which one runs
 * on the three captured arguments. The kinds that the waiting screens create stay here (5);
 * those that no file creates stand in ContinuationRunnerAppRoles.java, the default branch (an
 * OkHttp cookie hand-off that R8 merged in) in ContinuationRunnerLibraryRoles.java (both out of
 * the build).
 */
public final class ContinuationRunner implements j7.a_2 {
    public final int stateId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * stateId picks the branch in b(), and each branch casts arg0 to arg2 to its own types.
     * Arguments must come in the order that branch expects, or b() throws ClassCastException.
     */
    public ContinuationRunner(Object a0, Object a1, Object a2, int stateId) {
        this.stateId = stateId;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
    }

    @Override
    public final Object b() {
        // Cases 2 to 18 are listed explicitly. Any other stateId takes the last branch.
        switch (stateId) {
            case 5: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) arg0;
                Context context = (Context) arg1;
                MutableState netPhase = (MutableState) arg2;
                v7.y_2.x(scope, null, null, new a0.r_2(context, netPhase, null, 24), 3);
                return u6.b0_2.a;
            }
        }
        return u6.b0_2.a;
    }
}
