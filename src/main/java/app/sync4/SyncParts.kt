/*
 * The names SyncScheduler gives the parts AppContainer hands it: the outbox processor, whose
 * write-queue pass returns when it must run again (or null), and AppServices, which holds the
 * WorkManager and builds the sync worker's request. Its housekeeping is the media cleaner
 * (MediaSyncer), which implements SyncHousekeeping.
 */
package app.sync4

typealias SyncPolicyClient = app.sayit.work.OutboxProcessor

typealias SyncWorkScheduler = app.sentry.AppServices
