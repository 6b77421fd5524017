/*
 * Wraps a set of server endpoints. These cover the sync bootstrap and delta feed, reading tokens
 * and a Telegram link code, and deleting the calendar token, glossary entries, sessions and the
 * guest account. Each method builds a RequestConfig and sends it through execute. It then decodes
 * or checks the response inside withContext(dispatcher), so that work runs on the injected
 * dispatcher. Sync payloads go through SyncMappers into BootstrapResponse and DeltaPage, and
 * malformed list entries are dropped rather than failing the whole page.
 */
package app.remote

import app.auth.SessionManager
import app.capture.TusApi
import app.config2.BootstrapResponse
import app.config2.DeltaPage
import app.config2.SyncChange
import app.config2.SyncMappers
import app.ui.callbacks.PathSegments
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import net.jalvovia.body.HttpClient

internal class ApiClient(
    private val baseUrl: String,
    private val httpClient: HttpClient,
    private val json: Json,
    private val sessionManager: SessionManager,
    private val interceptors: List<Interceptor>,
    private val dispatcher: CoroutineDispatcher,
) : TusApi {
    /**
     * The before parameter is added as a query pair only when it is non-null. With null, the
     * request carries no query at all. With 500, it carries before=500.
     */
    suspend fun fetchBootstrap(before: Long?): BootstrapResponse {
        val request = RequestConfig(
            method = "GET",
            path = "/api/sync/bootstrap",
            query = buildList { if (before != null) add("before" to before.toString()) },
        )
        val response = execute(request)
        val map = withContext(dispatcher) { readJsonObject(response) }
        // The projects and sessions lists behave differently when missing. A missing sessions
        // array becomes an empty list, while a missing projects array stays null. Non-object
        // entries in either array are skipped. The next value is read as a Long only when
        // SyncMappers.nonNull lets it through; otherwise it is null.
        return BootstrapResponse(
            SyncMappers.asString(map["asOf"]),
            // Stays null when the server sends no project array.
            (map["projects"] as? JsonArray)?.mapNotNull { entry ->
                (entry as? JsonObject)?.let { SyncMappers.toProject(it) }
            },
            (map["sessions"] as? JsonArray)?.mapNotNull { entry ->
                (entry as? JsonObject)?.let { SyncMappers.toSession(it) }
            } ?: emptyList(),
            SyncMappers.asBoolean(map["more"]),
            SyncMappers.nonNull(map["next"])?.let { SyncMappers.asLong(it) },
        )
    }

    /**
     * run returns the withContext result, so the caller gets whatever ensureSuccess yields for the
     * response. The other delete methods follow the same pattern.
     */
    suspend fun deleteCalendarToken() = run {
        val request = RequestConfig(method = "DELETE", path = "/api/calendar/token")
        val response = execute(request)
        withContext(dispatcher) { ensureSuccess(response) }
    }

    suspend fun fetchSync(cursor: String): DeltaPage {
        val request = RequestConfig(
            method = "GET",
            path = "/api/sync",
            query = buildList { add("cursor" to cursor) },
        )
        val response = execute(request)
        val map = withContext(dispatcher) { readJsonObject(response) }
        return DeltaPage(
            cursor = SyncMappers.asString(map["cursor"]) ?: "",
            more = SyncMappers.asBoolean(map["more"]),
            reset = SyncMappers.asBoolean(map["reset"]),
            changes = (map["changes"] as? JsonArray)?.mapNotNull { entry ->
                val change = entry as? JsonObject ?: return@mapNotNull null
                // A change entry missing its type or id is discarded by mapNotNull.
                val type = SyncMappers.asString(change["t"]) ?: return@mapNotNull null
                val id = SyncMappers.asString(change["id"]) ?: return@mapNotNull null
                val rev = SyncMappers.asLong(change["rev"])
                // Deletions are built before the doc is looked at. For example,
                // {"t":"session","id":"7","del":true} yields a deleted change with both session
                // and project set to null, even though it has no doc.
                if (SyncMappers.asBoolean(change["del"])) {
                    SyncChange(type = type, id = id, rev = rev, session = null, project = null, deleted = true)
                } else {
                    // A change that is not deleted needs an object doc, or it is dropped. Types
                    // other than session and project map to null and are dropped too. For example,
                    // {"t":"tag","id":"7","doc":{}} disappears from changes.
                    val payload = change["doc"] as? JsonObject ?: return@mapNotNull null
                    when (type) {
                        "session" -> SyncChange(type = type, id = id, rev = rev, session = SyncMappers.toSession(payload), project = null, deleted = false)
                        "project" -> SyncChange(type = type, id = id, rev = rev, session = null, project = SyncMappers.toProject(payload), deleted = false)
                        else -> null
                    }
                }
            } ?: emptyList(),
        )
    }

    suspend fun deleteGlossaryEntry(id: String) = run {
        // The id is encoded with PathSegments.encode before being appended to the path. A slash or
        // other reserved character in the id is therefore not taken as a further path segment.
        val request = RequestConfig(method = "DELETE", path = "/api/glossary/".plus(PathSegments.encode(id)))
        val response = execute(request)
        withContext(dispatcher) { ensureSuccess(response) }
    }

    suspend fun fetchTelegramLinkCode() = run {
        val request = RequestConfig(method = "GET", path = "/api/telegram/link-code", query = emptyList())
        val response = execute(request)
        withContext(dispatcher) { readTelegramLinkCode(response) }
    }

    suspend fun deleteGuest() = run {
        val request = RequestConfig(
            method = "POST",
            path = "/api/guest/delete",
            body = { guestDeleteBody() },
            headers = emptyMap(),
        )
        val response = execute(request)
        withContext(dispatcher) { ensureSuccess(response) }
    }

    suspend fun fetchTokens() = run {
        val request = RequestConfig(method = "GET", path = "/api/tokens", query = emptyList())
        val response = execute(request)
        withContext(dispatcher) { readTokens(response) }
    }

    /**
     * The idempotency key goes into the headers built by idempotencyHeaders. The ifMatch value is
     * passed through as given, and it may be null.
     */
    suspend fun deleteSession(id: String, idempotencyKey: String, ifMatch: String?) = run {
        val request = RequestConfig(
            method = "DELETE",
            path = "/api/sessions/".plus(PathSegments.encode(id)),
            headers = idempotencyHeaders(idempotencyKey),
            ifMatch = ifMatch,
        )
        val response = execute(request)
        withContext(dispatcher) { ensureSuccess(response) }
    }
}
