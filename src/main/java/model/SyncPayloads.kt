/*
 * The session and project documents of the sync feed, as SyncEngine and SyncCache name them.
 */
package model

typealias SessionPayload = app.config2.Session

typealias ProjectPayload = app.config2.ChatSession
