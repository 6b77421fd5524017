/*
 * Saved state for ApiClient.deleteSession across suspensions.
 */
package app.remote;

import coroutinesimpl.ContinuationImpl;

public final class DeleteSessionContinuation extends ContinuationImpl {
	public final ApiClient api;
	public int label;
	public Object result;

	public DeleteSessionContinuation(ApiClient api, ContinuationImpl continuation) {
		super(continuation);
		this.api = api;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Keeps label's low bits but sets its sign bit, then calls deleteSession again with a null
		// argument and itself.
		this.label |= Integer.MIN_VALUE;
		return api.deleteSession(null, this);
	}
}
