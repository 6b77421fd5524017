/*
 * The build's name of a note, app.config2.SessionSummary, as the main screen's header reads it.
 */
package app.config2

typealias u4_2 = SessionSummary
