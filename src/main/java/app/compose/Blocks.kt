/*
 * The blocks a note's detail shows, in order (BlockLayout builds them from the saved record surface
 * or from scratch): a section of the note, action items, media parts, a quoted thought, a choice
 * between two thoughts, or a list of thoughts. Each anchors at a path (BlockLayout's Block.path).
 * The screens written in Java read the same values under their own field names.
 */
package app.compose

sealed class Block {
    abstract val id: String
}

data class SectionBlock(override val id: String, val section: String, val folded: Boolean) : Block() {
    @JvmField val title = section
    @JvmField val collapsed = folded
}

data class ItemsBlock(override val id: String, @JvmField val items: List<String>) : Block()

data class MediaBlock(override val id: String, val parts: List<String>) : Block() {
    @JvmField val attachments = parts
}

data class QuoteBlock(override val id: String, val item: String) : Block() {
    @JvmField val itemId = item
}

data class ChoiceBlock(override val id: String, val item: String, val sides: List<String>) : Block() {
    @JvmField val itemId = item
    @JvmField val optionIds = sides
}

data class ThoughtsBlock(override val id: String, val items: List<String>) : Block() {
    @JvmField val relations = items
}

/** What a note holds that blocks can claim: section keys in edit order, action and thought items, loose parts. */
data class BlockIndex(
    val keys: List<String>,
    val actions: List<String>,
    val thoughts: List<String>,
    val thoughtKind: Map<String, String>,
    val parts: List<String>,
)

/** [blocks] with the block at [from] moved to [to] (clamped), as a drag leaves them (SelectionUpdate). */
fun move(blocks: List<Block>, from: Int, to: Int): List<Block> {
    val out = blocks.toMutableList()
    val moved = out.removeAt(from)
    out.add(to.coerceIn(0, out.size), moved)
    return out
}
