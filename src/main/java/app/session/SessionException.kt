/*
 * Thrown by ResolverBridge when a link could not be read while the app was in the background (a
 * page read needs the app on screen); the capture's resolve step reports it as
 * ReturnToAppException, which asks the user to come back to the app.
 */
package app.session

class SessionException(cause: Throwable) : Exception(cause)
