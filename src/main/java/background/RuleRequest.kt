/*
 * RuleRequest is this build's name of the container's syncer, the object SayItApp hands in
 * through its hooks' fourth slot (app.sayit.jobs.AppJob): requestSync asks for one sync, cancelAll
 * cancels the app's background work. AppContainer reaches it through this name.
 */
package background

typealias RuleRequest = app.sayit.jobs.AppJob
