/*
 * Saved state for ApiClient.fetchConfig across suspensions, with an int slot and an appVersion
 * string slot.
 */
package app.remote;

import coroutinesimpl.ContinuationImpl;

public final class FetchConfigContinuation extends ContinuationImpl {
	public final ApiClient api;
	public int savedInt;
	public int label;
	public Object result;
	public String appVersion;

	public FetchConfigContinuation(ApiClient api, ContinuationImpl continuation) {
		super(continuation);
		this.api = api;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Keeps label's low bits but sets its sign bit, then calls fetchConfig again with null, 0,
		// null and itself.
		this.label |= Integer.MIN_VALUE;
		return api.fetchConfig(null, 0, null, this);
	}
}
