/*
 * Request and reply bodies of ApiClient's calls that have no model class elsewhere. A reply class
 * holds only what the app reads of it; the other fields of the server's answer are skipped.
 */
package app.remote

import kotlinx.serialization.Serializable

/** PATCH /api/sessions/{id}/sections/{sectionId}. */
@Serializable
class MarkdownResult

/** PATCH /api/sessions/{id}/title. */
@Serializable
class TitleResult

/** POST /api/sessions/{id}/filing. */
@Serializable
class FilingResult

/** POST /api/projects/{id}/merge and /api/sessions/{id}/merge. */
@Serializable
class ProjectMergeResult

/** POST /api/sessions/{id}/device-result. */
@Serializable
class DeviceResultResponse

/** POST /v1/ai/polish. */
@Serializable
data class PolishRequest(val text: String, val sessionId: String)

@Serializable
class PolishResponse

/** GET /api/glossary: the user's terms. */
@Serializable
data class GlossaryResponse(val glossary: List<String> = emptyList())

/** One answer of /api/reminders/local-check. */
@Serializable
class LocalReminderCheckResponse

@Serializable
data class LocalReminderCheckListResponse(val items: List<LocalReminderCheckResponse> = emptyList())

/** GET /v1/sessions: the account's sign-in sessions, the one of this device marked current. */
@Serializable
data class V1SessionsResponse(val sessions: List<V1Session> = emptyList())

@Serializable
data class V1Session(val id: String, val isCurrent: Boolean = false)
