/*
 * The user's analytics consent as GET and PUT /v1/consent carry it: {"analytics": bool}.
 */
package app.config2

import kotlinx.serialization.Serializable

@Serializable
data class ConsentState(val analytics: Boolean = false)
