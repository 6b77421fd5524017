/*
 * Lays out the blocks of a record: buildBlocks starts from the saved surface (surfaceBlocks) or,
 * failing that, from fallbackBlocks, then filters those blocks against the index from indexInput
 * of the section keys, action items, thought items and loose parts that exist. Each path may be
 * claimed only once, and the shared `seen` set enforces this. Anything left unclaimed is inserted
 * afterwards with freshly minted ids. Saved folds and the saved order from LayoutPrefs are applied
 * last. moveItem turns a drag into a new list of paths.
 */
@file:JvmName("BlockLayout")
package app.compose

import app.config2.EditRef
import app.config2.LayoutPrefs
import app.config2.refPattern
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlin.math.max
import kotlin.math.min

/*
 * Block layout: the ordered blocks of a record, read from a saved v2 surface or
 * built from scratch, then swept so that every section, item and part is claimed
 * by at most one block and nothing known is left out.
 */

val actionKinds = setOf("todo", "deadline", "event", "requirement")
/**
 * Only these kinds become thoughts. Items of action kinds count as actions only when flagged, and
 * every other item is ignored.
 */
val thoughtKinds = setOf("thought", "question", "dilemma")

/** anchor of a block — `sections/a` | `items/i3` | `parts/pt2` (for order + folds). */
val Block.path: String get() = when (this) {
    is SectionBlock -> "sections/$section"
    is ItemsBlock -> "items/${items.first()}"
    is MediaBlock -> "parts/${parts.first()}"
    is QuoteBlock -> "items/$item"
    is ThoughtsBlock -> "items/${items.first()}"
    is ChoiceBlock -> "items/$item"
}

/**
 * Strips whitespace, Unicode separators, punctuation and the symbols `*_#>`~-`, so texts are
 * compared only by their letters and digits.
 */
private val separators = Regex("[\\s\\p{Z}\\p{P}*_#>`~-]+")

/** Collects section keys, action and thought item ids and loose attachment values of [input]. */
fun indexInput(input: BuildInput): BlockIndex {
    // Keyed by edit id; items find their edit's text here through `i.index`.
    val verbatim = input.edits.associate {
        it.id to it.text.replace(separators, "").lowercase()
    }
    // Attachment values that some edit text points at, built from the two capture groups of
    // refPattern joined together; those parts are treated as already placed.
    val mentioned = input.edits
        .flatMap { t -> refPattern.findAll(t.text).map { m -> m.groupValues[1] + m.groupValues[2] }.toList() }
        .toSet()

    val actions = mutableListOf<String>()
    val thoughts = mutableListOf<String>()
    val thoughtKind = mutableMapOf<String, String>()
    for (i in input.items) {
        // A flagged action item never goes on to the thought check, even if its kind appears in
        // both sets.
        if (i.flag && i.kind in actionKinds) { actions += i.id; continue }
        if (i.kind !in thoughtKinds) continue
        val text = i.text.replace(separators, "").lowercase()
        val verb = verbatim[i.index] ?: ""
        // a thought whose text is mostly taken verbatim from its edit is not listed
        val verbatimish = text.isNotEmpty() && verb.isNotEmpty() &&
            verb.codePointCount(0, verb.length) <= text.codePointCount(0, text.length) * 1.6 &&
            bigrams(text).count { it in bigrams(verb) }.toDouble() / bigrams(text).size >= 0.8
        // Example: text "abcd" has bigrams {ab, bc, cd}, and edit "xabcd" has 5 code points, which
        // is at most 4 × 1.6 = 6.4; all 3 bigrams are shared, 3/3 ≥ 0.8, so the item is skipped.
        if (verbatimish) continue
        thoughts += i.id
        thoughtKind[i.id] = i.kind
    }
    // non-text attachments that no edit text refers to
    val parts = if (input.count > 1) emptyList() else input.attachments
        .filter { it.type != "text" }
        .mapNotNull { it.value }
        .filter { it.isNotEmpty() && it !in mentioned }
    // Keys keep the order of the edits and become the canonical section order used by both
    // builders.
    return BlockIndex(input.edits.map { keyOf(it) }, actions, thoughts, thoughtKind, parts)
}

fun buildBlocks(input: BuildInput): List<Block> {
    val prefs = input.prefs ?: LayoutPrefs.DEFAULT
    // A surface that is missing, unusable or turned off by simple mode yields null, so the
    // from-scratch layout is used.
    val built = surfaceBlocks(input, prefs) ?: fallbackBlocks(input)
    val idx = indexInput(input)

    // the sweep — every path is claimed by at most one block
    val seen = HashSet<String>()
    // Only adds the path when `ok` is true, so a rejected block never blocks a later valid claim
    // of the same path.
    fun claim(path: String, ok: Boolean): Boolean = ok && seen.add(path)
    // Keys of edits without a ref; their sections are forced unfolded below.
    val placedNotes = input.edits.filter { it.ref.isNullOrEmpty() }.map { keyOf(it) }.toSet()
    val thoughtItems = idx.thoughts.toSet()
    val actionItems = idx.actions.toSet()
    val thoughtKind = idx.thoughtKind
    val partRefs = idx.parts.toSet()

    val placed = built.mapNotNull { b ->
        when (b) {
            is SectionBlock -> {
                if (!claim("sections/${b.section}", b.section in idx.keys)) null
                // a section stays folded only while its edit carries a ref
                else b.copy(folded = b.folded && b.section !in placedNotes)
            }
            is QuoteBlock -> if (claim("items/${b.item}", b.item in thoughtItems && thoughtKind[b.item] == "thought")) b else null
            is ChoiceBlock -> {
                // A Choice needs a dilemma item; its sides are kept only as a pair.
                val ok = claim("items/${b.item}", b.item in thoughtItems && thoughtKind[b.item] == "dilemma")
                if (!ok) null else {
                    // Both sides must be distinct thought items that no earlier block claimed;
                    // otherwise sides becomes empty while the Choice itself stays.
                    val paired = b.sides.size == 2 && b.sides[0] != b.sides[1] &&
                        b.sides.all { it in thoughtItems && thoughtKind[it] == "thought" && "items/$it" !in seen }
                    // The sides are claimed here, so a later Quote or Thoughts block naming them
                    // drops them.
                    if (paired) seen.addAll(b.sides.map { s -> "items/$s" })
                    b.copy(sides = if (paired) b.sides else emptyList())
                }
            }
            is MediaBlock -> b.copy(parts = b.parts.filter { claim("parts/$it", it in partRefs) }).takeIf { it.parts.isNotEmpty() }
            is ItemsBlock -> b.copy(items = b.items.filter { claim("items/$it", it in actionItems) }).takeIf { it.items.isNotEmpty() }
            is ThoughtsBlock -> b.copy(items = b.items.filter { claim("items/$it", it in thoughtItems) }).takeIf { it.items.isNotEmpty() }
        }
    }
    // Seeded with surviving ids so minted ids never collide with surface ids such as "r1".
    val ids = placed.map { it.id }.toMutableSet()
    // fresh ids that no placed block uses yet
    var counter = 0
    fun mint(prefix: String): String {
        // Advances until a free number is found: with "r1" and "r2" taken, the first mint("r")
        // returns "r3".
        while ("$prefix${++counter}" in ids) {}
        ids += "$prefix$counter"
        return "$prefix$counter"
    }

    // totality — unclaimed keys and items are added back
    val out = placed.toMutableList()
    for ((n, k) in idx.keys.withIndex()) {
        // Also claims the key, so each missing section is added exactly once.
        if (!claim("sections/$k", true)) continue
        // right after the section of the nearest earlier key that is placed, else at the top
        var prev = n - 1
        var at = -1
        while (prev >= 0) {
            val prevKey = idx.keys[prev]
            at = out.indexOfFirst { it is SectionBlock && it.section == prevKey }
            if (at >= 0) break
            prev--
        }
        // Example: keys [a, b, c] with only c placed. Key a goes to index 0, since there is no
        // earlier key and at is -1. Key b then finds a at 0 and goes to index 1.
        out.add(at + 1, SectionBlock(mint("r"), k, false))
    }
    // Leftover actions join the first ItemsBlock; they are not added to `seen`, which is no longer
    // read for items after this.
    idx.actions.filter { "items/$it" !in seen }.takeIf { it.isNotEmpty() }?.let { rest ->
        val existing = out.indexOfFirst { it is ItemsBlock }
        if (existing >= 0) { val b = out[existing] as ItemsBlock; out[existing] = b.copy(items = b.items + rest) }
        else {
            // after the section of the edit the first item belongs to, else at the end
            val ownerKey = input.items.find { it.id == rest[0] }?.index
                ?.let { i -> input.edits.find { it.id == i } }?.let { keyOf(it) }
            val after = if (ownerKey != null) out.indexOfFirst { it is SectionBlock && it.section == ownerKey } else -1
            // Placed after the owning section, or at the end when that section is absent.
            out.add(if (after >= 0) after + 1 else out.size, ItemsBlock(mint("r"), rest))
        }
    }
    idx.thoughts.filter { "items/$it" !in seen }.takeIf { it.isNotEmpty() }?.let { rest ->
        val existing = out.indexOfFirst { it is ThoughtsBlock }
        // Leftover thoughts merge into the first ThoughtsBlock or form a new one at the end;
        // leftover parts below follow the same rule.
        if (existing >= 0) { val t = out[existing] as ThoughtsBlock; out[existing] = t.copy(items = t.items + rest) }
        else out.add(ThoughtsBlock(mint("r"), rest))
    }
    idx.parts.filter { "parts/$it" !in seen }.takeIf { it.isNotEmpty() }?.let { rest ->
        val existing = out.indexOfFirst { it is MediaBlock }
        if (existing >= 0) { val m = out[existing] as MediaBlock; out[existing] = m.copy(parts = m.parts + rest) }
        else out.add(MediaBlock(mint("r"), rest))
    }

    // saved folds, looked up by block path
    val folded = out.map { b ->
        if (b is SectionBlock) prefs.folded[b.path]?.let { b.copy(folded = it as Boolean) } ?: b else b
    }.toMutableList()
    // blocks with a saved position take the saved order among their own slots
    val rank = prefs.order.withIndex().associate { it.value to it.index }
    val slots = folded.indices.filter { folded[it].path in rank }
    // Only blocks with a saved rank move, and only among the indices they already hold. Example:
    // paths [X, Y, Z] with ranks Z→0, X→1 give slots [0, 2] and the result [Z, Y, X].
    val ordered = slots.map { folded[it] }.sortedWith(compareBy<Block> { rank[it.path] })
    slots.forEachIndexed { n, slot -> folded[slot] = ordered[n] }
    return folded
}

/**
 * Returns the new order of paths rather than blocks; `from` must be a valid index, while `to` is
 * clamped.
 */
fun moveItem(blocks: List<Block>, from: Int, to: Int): List<String> {
    val paths = blocks.map { it.path }.toMutableList()
    val moved = paths.removeAt(from)
    // Clamped to the shortened list, so a `to` of 5 on three blocks moves the block to the end.
    val target = to.coerceIn(0, paths.size)
    paths.add(target, moved)
    return paths
}

/** Reads the blocks of the saved v2 record surface; null in simple mode or without a usable surface. */
private fun surfaceBlocks(input: BuildInput, prefs: LayoutPrefs): MutableList<Block>? {
    if (prefs.mode == "simple") return null
    val surface = input.surface ?: return null
    val message = surface.message as? JsonArray ?: return null
    // The createSurface and updateComponents entries may be any elements of the message array; the
    // first truthy one of each is used.
    val create = message.firstOrNull { it.asMap()?.get("createSurface").isTruthy() }?.asMap() ?: return null
    val update = message.firstOrNull { it.asMap()?.get("updateComponents").isTruthy() }?.asMap() ?: return null
    // Both messages must carry the string version "1.0", and the catalog id must match exactly, or
    // the whole surface is ignored.
    if (update["version"].asText() != "1.0" || create["version"].asText() != "1.0") return null
    if (create["createSurface"].asMap()?.get("catalogId").asText() != "urn:sayit:catalog:record:1") return null
    val components = (update["updateComponents"].asMap()?.get("components") as? JsonArray) ?: return null

    val byId = components.mapNotNull {
        val map = it.asMap() ?: return@mapNotNull null
        map["id"].asText()?.let { id -> id to map }
    }.toMap()
    val root = byId["root"] ?: return null
    // Only the root's children are read, so components not listed there are ignored.
    if (root["component"].asText() != "Column" || root["children"] !is JsonArray) return null

    // `{"@path": "/collection/key"}` with `~1` / `~0` escapes
    fun ref(element: JsonElement?, collection: String): String? {
        // Example: "/sections/a~1b" becomes "a/b". The slash check runs before unescaping, so only
        // escaped slashes survive. "~1" is replaced before "~0", so "~01" decodes to "~1" and not
        // "/".
        val path = element.asMap()?.get("@path").asText() ?: return null
        return if (path.startsWith("/$collection/")) {
            val rest = path.substring(collection.length + 2)
            if (rest.isNotEmpty() && '/' !in rest)
                rest.replace("~1", "/").replace("~0", "~")
            else null
        } else null
    }
    fun refs(element: JsonElement?, collection: String): List<String> {
        val list = element as? JsonArray ?: return emptyList()
        return list.mapNotNullTo(mutableListOf()) { ref(it, collection) }
    }

    val blocks = mutableListOf<Block>()
    for (element in (root["children"] as JsonArray)) {
        // Children must be string ids; a child naming "root" is skipped, as are ids with no
        // component.
        val id = element.asText() ?: continue
        if (id == "root") continue
        val node = byId[id] ?: continue
        val component = node["component"].asText() ?: continue
        when (component) {
            "Section" -> {
                val section = ref(node["section"], "sections") ?: continue
                val folded = node["folded"] as? JsonPrimitive
                // Only a JSON boolean true folds a section; the string "true" does not.
                blocks += SectionBlock(id, section, folded != null && folded.isString.not() && folded.content == "true")
            }
            "Items" -> {
                val list = refs(node["items"], "items")
                if (list.isNotEmpty()) blocks += ItemsBlock(id, list)
            }
            "Media" -> {
                val list = refs(node["parts"], "parts")
                if (list.isNotEmpty()) blocks += MediaBlock(id, list)
            }
            "Quote" -> blocks += QuoteBlock(id, ref(node["item"], "items") ?: continue)
            "Thoughts" -> {
                val list = refs(node["items"], "items")
                if (list.isNotEmpty()) blocks += ThoughtsBlock(id, list)
            }
            "Choice" -> blocks += ChoiceBlock(
                id,
                ref(node["item"], "items") ?: continue,
                refs(node["sides"], "items"),
            )
        }
    }
    return blocks
}

/** Minimal JSON helpers over kotlinx.serialization elements. */
private fun JsonElement?.asMap(): JsonObject? = this as? JsonObject
/**
 * Numbers, booleans and JSON null all give null; only string primitives count as text.
 */
private fun JsonElement?.asText(): String? {
    val scalar = this as? JsonPrimitive ?: return null
    if (!scalar.isString) return null
    return scalar.contentOrNull
}
private fun JsonElement?.isTruthy(): Boolean {
    if (this == null) return false
    if (this is JsonPrimitive) {
        // Non-string primitives: null, false and any number equal to zero are false, and
        // everything else, such as true, is true.
        if (!isString) {
            // JSON null, false and zero count as false
            if (content == "null" || content == "false") return false
            val number = content.toDoubleOrNull()
            return number == null || number != 0.0
        }
        // An empty string is false; any other string, object or array is true.
        if (content.isEmpty()) return false
    }
    return true
}

/**
 * Ids run c1, c2, … because each call happens right before one block is added.
 */
private fun newBlockId(blocks: List<Block>) = "c${blocks.size + 1}"
/**
 * Edits without a key fall back to their id as text.
 */
fun keyOf(e: EditRef) = e.key ?: "${e.id}"
private fun bigrams(s: String): Set<String> {
    val cps = s.codePoints().toArray()
    // Example: "abc" gives {ab, bc}; a single code point gives itself, so the ratio in indexInput
    // never divides by zero.
    return (0 until max(cps.size - 1, 1)).map { String(cps, it, min(2, cps.size - it)) }.toSet()
}

/**
 * The from-scratch base: a section per edit key, each followed by the action
 * and thought items of that edit, then the remaining items and the attachments.
 */
private fun fallbackBlocks(input: BuildInput): MutableList<Block> {
    val idx = indexInput(input)
    val blocks = mutableListOf<Block>()
    // Maps each item id to the id of the edit it belongs to.
    val kindById = input.items.associate { it.id to it.index }
    val indexByKey = input.edits.associate { keyOf(it) to it.id }
    val structured = HashSet<String>()
    val thoughts = HashSet<String>()

    for (key in idx.keys) {
        val key1 = indexByKey[key]
        blocks += SectionBlock(newBlockId(blocks), key, false)
        // Actions of this key's edit follow its section directly; the thoughts below do the same.
        val own = idx.actions.filter { kindById[it] == key1 }
        if (own.isNotEmpty()) {
            structured.addAll(own)
            blocks += ItemsBlock(newBlockId(blocks), own)
        }
        val ownT = idx.thoughts.filter { kindById[it] == key1 }
        if (ownT.isNotEmpty()) {
            thoughts.addAll(ownT)
            blocks += ThoughtsBlock(newBlockId(blocks), ownT)
        }
    }
    // Items whose edit has no matching key are gathered at the end, followed by one block of all
    // loose parts.
    val rest = idx.actions.filter { it !in structured }
    if (rest.isNotEmpty()) blocks += ItemsBlock(newBlockId(blocks), rest)
    val restT = idx.thoughts.filter { it !in thoughts }
    if (restT.isNotEmpty()) blocks += ThoughtsBlock(newBlockId(blocks), restT)
    if (idx.parts.isNotEmpty()) blocks += MediaBlock(newBlockId(blocks), idx.parts)
    return blocks
}
