/*
 * The build's name of app.auth.SignInError as io.sentry.config.AppUtils.signInErrorMessage reads it
 * (its eight ordinals are the eight reasons, in that order).
 */
package app.auth

typealias w0_2 = SignInError
