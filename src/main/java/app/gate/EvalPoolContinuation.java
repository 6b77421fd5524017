/*
 * Stores the paused state of RuleScriptLoader.z: an ExecutorService, a k7.t_2 holder and two
 * QuickJs engines are kept across pauses, plus the resume value and label. q re-enters z with a
 * null first argument and this object.
 */
package app.gate;

import com.dokar.quickjs.QuickJs;

import java.util.concurrent.ExecutorService;

public final class EvalPoolContinuation extends a7.c_2 {
    public ExecutorService executor;
    public k7.t_2 holder;
    public QuickJs quickJs;
    public QuickJs otherQuickJs;
    public Object result;
    public int label;
    public final RuleScriptLoader owner;

    public EvalPoolContinuation(RuleScriptLoader owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension.
        label |= Integer.MIN_VALUE;
        return owner.z(null, this);
    }
}
