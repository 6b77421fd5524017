/*
 * Keeps the paused state of RuleEngine.parse: a saved kotlinx Json instance plus the resume value
 * and step label. q calls parse again with null for both regular arguments and itself as the
 * continuation.
 */
package app.gate;

public final class ParseContinuation extends a7.c_2 {
    public kotlinx.serialization.json.Json json;
    public Object result;
    public int label;
    public final RuleEngine owner;

    public ParseContinuation(RuleEngine owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension.
        label |= Integer.MIN_VALUE;
        return owner.parse(null, null, this);
    }
}
