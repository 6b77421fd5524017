/*
 * Casts the value by variant before handing it to block: 0 expects a StoredAuth, others a
 * RawConnectionAccessor whose a() result is passed on.
 */
package app.auth

import androidx.room.coroutines.RawConnectionAccessor

class ConnectionLambda(
    val variant: Int,
    val block: (Any?) -> Any?,
) {
    suspend operator fun invoke(value: Any?): Any? = when (variant) {
        0 -> block(value as StoredAuth)
        else -> block(((value as u4.j_2) as RawConnectionAccessor).a())
    }
}
