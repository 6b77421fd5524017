/*
 * LocalStorage is this build's name of app.diag.FaultStore, the preferences store that AppContainer
 * builds from the context for the media cache's pending notices (t5.i_2 kind 9).
 */
package storage

typealias LocalStorage = app.diag.FaultStore
