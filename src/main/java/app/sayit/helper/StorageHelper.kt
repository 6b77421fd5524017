package app.sayit.helper

import android.content.SharedPreferences
import api.AssignProjectRequest
import api.assignProject
import app.core2.AppContainer
import model.Capture
import model.localId

class StorageHelper(var first: Any?, var second: Any?) {

    constructor(label: String, onSelect: () -> Unit) : this(label as Any?, onSelect as Any?)

    constructor() : this(null, null)

    suspend fun assignPendingProjects(captures: List<Capture>) {
        val prefs = second as SharedPreferences
        // Each entry is stored as captureId -> "projectId|timestamp"
        val pending = prefs.all.mapNotNull { (key, value) ->
            val parts = (value as? String)?.split('|')?.takeIf { it.size == 2 }
            if (parts != null) key to parts else null
        }
        if (pending.isEmpty()) return
        val now = System.currentTimeMillis()
        for ((captureId, parts) in pending) {
            val projectId = parts[0]
            // Entries older than 14 days are dropped
            if (now - (parts[1].toLongOrNull() ?: 0L) > 1209600000L) {
                prefs.edit().remove(captureId).apply()
                continue
            }
            val matching = captures.filter { it.localId == captureId || it.id == captureId }
            if (matching.isEmpty()) continue
            if (matching.any { it.status == "pending" || it.status == "running" || it.status == "waiting_device" }) continue
            prefs.edit().remove(captureId).apply()
            for (capture in matching) {
                if (!capture.projectIds.contains(projectId)) {
                    runCatching {
                        (first as AppContainer).captureApi.assignProject(capture.id, AssignProjectRequest(projectId))
                    }
                        // A failed call keeps the entry as it was, so a later round tries it again.
                        .onFailure { prefs.edit().putString(captureId, parts.joinToString("|")).apply() }
                }
            }
        }
    }

    /** ActionHandler kind 9's name for it, over each list of the account's synced notes (the line-sync job's). */
    suspend fun pruneOldEntries(snapshots: List<*>) = assignPendingProjects(snapshots.filterIsInstance<Capture>())

    fun savePendingProjectAssignment(captureId: String, projectId: String) {
        (second as SharedPreferences).edit()
            .putString(captureId, projectId + "|" + System.currentTimeMillis())
            .apply()
    }

}
