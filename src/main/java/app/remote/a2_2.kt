/*
 * The build's name of app.remote.ApiErrorException (the server's error, with its own message) as
 * io.sentry.config.AppUtils.signInErrorMessage reads it.
 */
package app.remote

typealias a2_2 = ApiErrorException
