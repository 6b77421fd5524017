/*
 * PlatformExtras is this build's name of the hooks' third slot, the bound reference to
 * SayItApp.drainForegroundInfo (app.bindings.OneArgRef kind 12) that gives the outbox drain its
 * foreground notification. AppContainer reaches it through this name.
 */
package integration

typealias PlatformExtras = app.bindings.OneArgRef
