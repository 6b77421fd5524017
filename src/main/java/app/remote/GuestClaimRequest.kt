/*
 * Body of POST /api/guest/claim: the guest token whose notes move to the signed-in account.
 */
package app.remote

import kotlinx.serialization.Serializable

@Serializable
data class GuestClaimRequest(val guestToken: String)
