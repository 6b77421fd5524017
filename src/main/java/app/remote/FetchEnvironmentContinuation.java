/*
 * Saved state for ApiClient.fetchEnvironment across suspensions, plus a spare ApiClient reference.
 */
package app.remote;

import coroutinesimpl.ContinuationImpl;

public final class FetchEnvironmentContinuation extends ContinuationImpl {
	public final ApiClient api;
	public int label;
	public Object result;
	public app.remote.ApiClient apiRef;

	public FetchEnvironmentContinuation(ApiClient api, ContinuationImpl continuation) {
		super(continuation);
		this.api = api;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Keeps label's low bits but sets its sign bit, then calls fetchEnvironment again with
		// only itself.
		this.label |= Integer.MIN_VALUE;
		return api.fetchEnvironment(this);
	}
}
