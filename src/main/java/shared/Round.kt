/*
 * What SessionManager calls once a guest's trial has been merged into the signed-in account: the
 * guest user's local data is cleared (AppContainer hands on its data wipe), its captures first left
 * with no owner, so that the account sends them.
 */
package shared

fun interface Round {
    suspend fun clearUser(userId: String)
}
