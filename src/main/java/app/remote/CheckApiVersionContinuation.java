/*
 * Saved state for ApiClient.checkApiVersion across suspensions.
 */
package app.remote;

import coroutinesimpl.ContinuationImpl;

public final class CheckApiVersionContinuation extends ContinuationImpl {
	public final ApiClient api;
	public int label;
	public Object result;

	public CheckApiVersionContinuation(ApiClient api, ContinuationImpl continuation) {
		super(continuation);
		this.api = api;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Keeps label's low bits but sets its sign bit, then calls checkApiVersion again with only
		// itself as argument.
		this.label |= Integer.MIN_VALUE;
		return api.checkApiVersion(this);
	}
}
