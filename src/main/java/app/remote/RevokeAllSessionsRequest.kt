/*
 * Body of POST /v1/sessions/revoke-all: an empty JSON object.
 */
package app.remote

import kotlinx.serialization.Serializable

@Serializable
object RevokeAllSessionsRequest
