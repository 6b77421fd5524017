/*
 * StoreAccess is this build's name of app.sync2.DelegateHolder: the hooks' second slot (the share
 * summary source SayItApp builds) and the capture chunk lookup AppContainer builds over the
 * database. AppContainer reaches it through this name.
 */
package common

typealias StoreAccess = app.sync2.DelegateHolder
