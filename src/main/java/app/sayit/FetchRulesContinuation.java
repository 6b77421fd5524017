/*
 * Suspension state for Holder.fetchRules, keeping the resumed result, the step label, and the text
 * and name that must survive across the suspension.
 */
package app.sayit;

import app.wrapper.Holder;
import coroutines.BaseContinuation;

public final class FetchRulesContinuation extends BaseContinuation {
    public Object result;
    public int label;

    public final Holder this$0;
    public String text;
    public String name;

    public FetchRulesContinuation(Holder holder, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit in label flags this re-entry; fetchRules is called again with a null first
        // argument and this object holding the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRules(null, this);
    }
}
