/*
 * A relation between two items of a note: [from] relates to [to] as [kind] (one of the keys of
 * RelationKinds.BY_NAME, such as implies or contradicts).
 */
package app.config2

import kotlinx.serialization.Serializable

@Serializable
data class RelationPair(
    @JvmField val from: String,
    @JvmField val to: String,
    @JvmField val kind: String,
)
