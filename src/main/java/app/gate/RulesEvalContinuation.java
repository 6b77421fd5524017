/*
 * Keeps the paused state of RuleScriptRunner.call: a saved string and QuickJs engine plus the
 * resume value and label. q re-enters call with null for both regular arguments and this object as
 * the continuation.
 */
package app.gate;

import com.dokar.quickjs.QuickJs;

public final class RulesEvalContinuation extends a7.c_2 {
    public String savedString;
    public QuickJs quickJs;
    public Object result;
    public int label;
    public final RuleScriptRunner owner;

    public RulesEvalContinuation(RuleScriptRunner owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension.
        label |= Integer.MIN_VALUE;
        return owner.call(null, null, this);
    }
}
