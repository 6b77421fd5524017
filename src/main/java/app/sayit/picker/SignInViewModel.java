package app.sayit.picker;

import auth.AuthSession;

import app.checks.Intrinsics;

import app.sayit.tasks.StateActionCoroutine;

import app.ui3.DispatchLambda;

import app.state.MutableState;

import app.state.StateFactory;

import app.coroutines.CopyCoroutines;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the sign-in state: whether a sign-in is running and the last error.
 */
public final class SignInViewModel {
	public final AuthSession auth;
	public final CoroutineScope scope;
	public final DispatchLambda dispatcher;
	public final MutableState isLoading;
	public final MutableState error;

	public SignInViewModel(AuthSession auth, CoroutineScope scope, DispatchLambda dispatcher) {
		Intrinsics.checkParameterNotNull("auth", auth);
		Intrinsics.checkParameterNotNull("scope", scope);
		this.auth = auth;
		this.scope = scope;
		this.dispatcher = dispatcher;
		this.isLoading = StateFactory.create(Boolean.FALSE);
		this.error = StateFactory.create(null);
	}

	/**
	 * Starts a sign-in unless one is already running; the previous error is cleared first.
	 */
	public final void signIn() {
		// Nothing here resets isLoading, so the launched work must, or every later call returns at
		// once.
		if (((Boolean) this.isLoading.getValue()).booleanValue()) {
			return;
		}
		// Set before launching so a second call made meanwhile is rejected.
		this.isLoading.setValue(Boolean.TRUE);
		this.error.setValue(null);
		CopyCoroutines.launch(this.scope, null, null, new StateActionCoroutine(this, null, 21), 3);
	}
}
