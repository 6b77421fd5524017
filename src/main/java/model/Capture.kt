/*
 * The captures StorageHelper.assignPendingProjects matches the line's pending project assignments
 * against: the account's synced notes, each with the client id of the capture it was made from.
 */
package model

typealias Capture = app.config2.SessionSummary

val Capture.localId: String? get() = captureId
