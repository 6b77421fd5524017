/*
 * The persisted sign-in snapshot as SessionManager reads and changes it: data gives the current
 * StoredAuth and its later values, update replaces it with what the transform returns.
 * auth.EncryptedAuthStore keeps it in an encrypted file. SessionManager writes the snapshot's
 * fields under the names below (copy with named fields, signedOut, a session's token), which
 * stand for StoredAuth's and StoredSession's own fields.
 */
package app.auth

import kotlinx.coroutines.flow.Flow

interface SessionStore {
    val data: Flow<StoredAuth>

    suspend fun update(transform: (StoredAuth) -> StoredAuth)
}

val StoredAuth.signedOut: Boolean get() = signedOutOnce

val StoredSession.token: String get() = id

fun StoredAuth.copy(
    session: StoredSession? = this.session,
    profile: UserProfile? = this.profile,
    guest: GuestCredential? = this.guest,
    signedOut: Boolean = this.signedOutOnce,
): StoredAuth = StoredAuth(session, profile, guest, signedOut)
