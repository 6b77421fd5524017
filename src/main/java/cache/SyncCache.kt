/*
 * Where SyncEngine stores the sync feed for an account. SessionRepository2 implements it over the
 * Room database.
 */
package cache

import model.ProjectPayload
import model.SessionPayload

interface SyncCache {
    suspend fun saveBootstrapPage(accountId: String, sessions: List<SessionPayload>)

    suspend fun finishBootstrap(accountId: String, projects: List<ProjectPayload>, cursor: String, seenIds: Set<String>)

    suspend fun getCursor(accountId: String): String?

    suspend fun clearCursor(accountId: String)

    suspend fun applyChanges(
        accountId: String,
        sessions: List<SessionPayload>,
        projects: List<ProjectPayload>,
        deletedSessions: Map<String, Long>,
        deletedProjects: Map<String, Long>,
        cursor: String,
    )
}
