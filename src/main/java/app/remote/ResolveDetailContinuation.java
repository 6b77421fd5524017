/*
 * Saved state for ApiClient.resolveDetail across suspensions, with an int slot and a spare
 * ApiClient reference.
 */
package app.remote;

import coroutinesimpl.ContinuationImpl;

public final class ResolveDetailContinuation extends ContinuationImpl {
	public final ApiClient api;
	public int label;
	public Object result;
	public int savedInt;
	public app.remote.ApiClient apiRef;

	public ResolveDetailContinuation(ApiClient api, ContinuationImpl continuation) {
		super(continuation);
		this.api = api;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Keeps label's low bits but sets its sign bit, then calls resolveDetail again with a null
		// argument and itself.
		this.label |= Integer.MIN_VALUE;
		return api.resolveDetail(null, this);
	}
}
