/*
 * MediaCleaner is this build's name of app.sync4.MediaSyncer: it fetches the media of the recent
 * sessions and trims the media cache to its cap, as SyncScheduler's housekeeping. AppContainer
 * reaches it through this name.
 */
package media

typealias MediaCleaner = app.sync4.MediaSyncer
