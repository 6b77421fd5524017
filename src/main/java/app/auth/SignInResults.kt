/*
 * SessionManager builds its sign-in results with these names: success, cancelled, the error kind,
 * its message and id stand for SignInResult's ok, cancelled, error, message and errorId (a result
 * is cancelled only when it says so), and a trial start's success is StartResult's ok. A guest
 * credential's userId is its sub.
 */
package app.auth

fun SignInResult(
    success: Boolean,
    cancelled: Boolean = false,
    kind: SignInError? = null,
    error: String? = null,
    errorId: String? = null,
): SignInResult = SignInResult(success, kind, error, errorId, if (cancelled) 0 else 2)

val GuestCredential.userId: String get() = sub

val StartResult.success: Boolean get() = ok

/**
 * The message of a failed sign-in (SessionManager's failure results): the text for its kind, or a
 * rejection's own message from the server, as io.sentry.config.AppUtils.signInErrorMessage gives it.
 */
fun signInErrorMessage(kind: SignInError, e: Exception?): String =
    io.sentry.config.AppUtils.signInErrorMessage(kind, e)
