/*
 * Suspension state for CheckResult.process: the fields keep the bridge, name and items across a
 * suspension. resume stores the result, sets label's top bit, and calls process again with this in
 * place of its other arguments.
 */
package share.parts;

import java.util.List;

import app.scripting.ScriptBridge;

import continuation.ContinuationImpl;

public final class IncomingShareContinuation extends ContinuationImpl {
    public ScriptBridge bridge;
    public String name;
    public List items;
    public Object result;
    public int label;
    public final CheckResult checkResult;

    public IncomingShareContinuation(CheckResult checkResult, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.checkResult = checkResult;
    }

    @Override // continuation.ContinuationImpl
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.checkResult.process(null, null, null, null, this);
    }
}
