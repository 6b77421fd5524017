/*
 * Suspension state for DefinitionFetcher.fetchResolution; on resume it records the result, sets
 * the label's top bit and calls fetchResolution again with null and itself.
 */
package app.sayit;

import coroutines.BaseContinuation;

public final class RulesContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final DefinitionFetcher this$0;

    public RulesContinuation(DefinitionFetcher definitionFetcher, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = definitionFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchResolution(null, this);
    }
}
