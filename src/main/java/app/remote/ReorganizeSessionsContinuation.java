/*
 * Saved state for ApiClient.reorganizeSessions across suspensions, with an int slot and a spare
 * ApiClient reference.
 */
package app.remote;

import coroutinesimpl.ContinuationImpl;

public final class ReorganizeSessionsContinuation extends ContinuationImpl {
	public final ApiClient api;
	public int label;
	public Object result;
	public int savedInt;
	public app.remote.ApiClient apiRef;

	public ReorganizeSessionsContinuation(ApiClient api, ContinuationImpl continuation) {
		super(continuation);
		this.api = api;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Keeps label's low bits but sets its sign bit, then calls reorganizeSessions again with
		// only itself.
		this.label |= Integer.MIN_VALUE;
		return api.reorganizeSessions(this);
	}
}
