/*
 * MediaSync is this build's name of app.sync4.SyncScheduler: the container's sync (the write queue,
 * then the sync feed, then the media housekeeping) that TaskRepository asks for through
 * sync.SyncTrigger and SyncWorker and the app's start run. AppContainer reaches it through this name.
 */
package media

typealias MediaSync = app.sync4.SyncScheduler
