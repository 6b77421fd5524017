/*
 * Passes the key and the from/to bounds straight to the holder's fetch.
 */
package app.capture

import app.sync2.DelegateHolder

internal suspend fun cacheQuery(
    holder: DelegateHolder,
    key: String,
    from: Long,
    to: Long,
) = holder.fetch(key, from, to)
