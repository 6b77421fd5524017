/*
 * Saved state for ApiClient.parseErrorResponse across suspensions, with a Response slot.
 */
package app.remote;

import coroutinesimpl.ContinuationImpl;
import http.Response;

public final class ParseErrorResponseContinuation extends ContinuationImpl {
	public final ApiClient api;
	public int label;
	public Object result;
	public Response client;

	public ParseErrorResponseContinuation(ApiClient api, ContinuationImpl continuation) {
		super(continuation);
		this.api = api;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Keeps label's low bits but sets its sign bit, then calls parseErrorResponse again with a
		// null argument and itself.
		this.label |= Integer.MIN_VALUE;
		return api.parseErrorResponse(null, this);
	}
}
