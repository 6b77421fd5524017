/*
 * Suspend lambda whose result is the body of a stored Response, in two variants. Variant 0 returns
 * whatever ResponseBody.B gives, or null when there is no body or the read throws. Variant 1 casts
 * that result to String and turns null into an empty string. invoke builds a fresh copy through
 * create, which carries over the variant, response and scope, then runs it with Unit.a.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import http.Response;
import http.ResponseBody;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import stdlib.StdlibKt;
import stdlib.Unit;

public final class FetchBodyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final int variant;
	public final Response client;
	public Object scope;

	public FetchBodyCoroutine(Response response, Continuation continuation, int variant) {
		super(2, continuation);
		this.variant = variant;
		this.client = response;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.variant;
		CoroutineScope coroutineScope = (CoroutineScope) obj;
		Continuation continuation = (Continuation) obj2;
		switch (i) {
			case 0:
				// Both branches are alike because create already keeps this.variant in the new
				// copy.
				return ((FetchBodyCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
			default:
				return ((FetchBodyCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
		}
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		switch (this.variant) {
			case 0:
				FetchBodyCoroutine fetchBodyCoroutine = new FetchBodyCoroutine(this.client, continuation, 0);
				fetchBodyCoroutine.scope = obj;
				return fetchBodyCoroutine;
			default:
				FetchBodyCoroutine fetchBodyCoroutine2 = new FetchBodyCoroutine(this.client, continuation, 1);
				fetchBodyCoroutine2.scope = obj;
				return fetchBodyCoroutine2;
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object bodyResult;
		Object bodyResult2;
		switch (this.variant) {
			case 0:
				CoroutineScope coroutineScope = (CoroutineScope) this.scope;
				StdlibKt.e(obj);
				Response response = this.client;
				try {
					ResponseBody responseBody = response.k;
					// A missing body (k is null) gives null without ever calling B.
					bodyResult2 = responseBody != null ? responseBody.B() : null;
				} catch (Throwable throwable) {
					// The wrapped throwable from StdlibKt.b is what the Failure check below
					// filters out.
					bodyResult2 = StdlibKt.b(throwable);
				}
				// A failed read yields null instead of an exception.
				return !(bodyResult2 instanceof Failure) ? bodyResult2 : null;
			default:
				CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
				StdlibKt.e(obj);
				Response response2 = this.client;
				try {
					ResponseBody responseBody2 = response2.k;
					bodyResult = responseBody2 != null ? responseBody2.B() : null;
				} catch (Throwable throwable2) {
					bodyResult = StdlibKt.b(throwable2);
				}
				String str = (String) (bodyResult instanceof Failure ? null : bodyResult);
				// Example: a read that throws gives null after the Failure check, and "" is
				// returned, so variant 1 never yields null.
				return str == null ? "" : str;
		}
	}
}
