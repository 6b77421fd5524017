/*
 * Saved state for ApiClient.postDeviceResult across suspensions, plus a spare ApiClient reference.
 */
package app.remote;

import coroutinesimpl.ContinuationImpl;

public final class PostDeviceResultContinuation extends ContinuationImpl {
	public final ApiClient api;
	public int label;
	public Object result;
	public app.remote.ApiClient apiRef;

	public PostDeviceResultContinuation(ApiClient api, ContinuationImpl continuation) {
		super(continuation);
		this.api = api;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Keeps label's low bits but sets its sign bit, then calls postDeviceResult again with
		// three nulls and itself.
		this.label |= Integer.MIN_VALUE;
		return api.postDeviceResult(null, null, null, this);
	}
}
