/*
 * Keeps the resumed result and step label for DefinitionFetcher.fetchEntry, which is re-entered
 * with a null first argument and this object whenever the suspended call resumes.
 */
package app.sayit;

import coroutines.BaseContinuation;

public final class LoadRulesContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final DefinitionFetcher this$0;

    public LoadRulesContinuation(DefinitionFetcher definitionFetcher, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = definitionFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchEntry(null, this);
    }
}
