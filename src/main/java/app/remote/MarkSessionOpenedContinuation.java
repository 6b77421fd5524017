/*
 * Saved state for ApiClient.markSessionOpened across suspensions.
 */
package app.remote;

import coroutinesimpl.ContinuationImpl;

public final class MarkSessionOpenedContinuation extends ContinuationImpl {
	public final ApiClient api;
	public int label;
	public Object result;

	public MarkSessionOpenedContinuation(ApiClient api, ContinuationImpl continuation) {
		super(continuation);
		this.api = api;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Keeps label's low bits but sets its sign bit, then calls markSessionOpened again with a
		// null argument and itself.
		this.label |= Integer.MIN_VALUE;
		return api.markSessionOpened(null, this);
	}
}
