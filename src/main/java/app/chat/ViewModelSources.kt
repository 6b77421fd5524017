/*
 * Written for AppViewModel (its constructor's reads of the container, in the names it calls): the
 * outbox counts of the captures list (QueueStatusMapper, ValueMapper's kind 4, which maps the list
 * of OutboxItem to a QueueStatus) and the sync state of the sessions (the sync engine's status as the view model's
 * SyncState: syncing, error, last sync time), and the line's answer mode (the config's "ask" flag).
 */
@file:JvmName("ViewModelSources")

package app.chat

import app.config.AppConfig
import app.pipeline.SyncStatus
import app.settings.AnswerMode
import app.sync2.SyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun queueStatus(captures: Flow<*>): Flow<Any?> = flow { captures.collect(QueueStatusMapper(this)) }

fun syncState(status: Flow<SyncStatus>): Flow<SyncState> =
    status.map { SyncState(it.syncing, it.error, it.lastSyncAt) }

/** "ask" while the remote config leaves asking on (the search page's own test), else "search". */
fun answerMode(config: Any?): AnswerMode = AnswerMode(if (AppConfig.isFlagEnabled(config as AppConfig, "ask")) "ask" else "search")

fun answerModes(config: Flow<*>): Flow<AnswerMode> = config.map { answerMode(it) }
