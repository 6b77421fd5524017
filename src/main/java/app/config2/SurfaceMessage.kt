/*
 * The saved v2 surface of a record (SessionDetail's layout): the [message] array of surface
 * messages (createSurface, updateComponents) that BlockLayout reads blocks from, and whether the
 * previous arrangement can be restored.
 */
package app.config2

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class SurfaceMessage(
    @JvmField val message: JsonElement? = null,
    @JvmField val canRestore: Boolean = false,
)
