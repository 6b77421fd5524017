/*
 * What BlockLayout builds a record's blocks from: its edits, its items, its attachments, the number
 * of records its capture was split into, the saved layout prefs and the saved surface. BlockLayout
 * names the items' and attachments' fields as below.
 */
package app.compose

import app.config2.AttachmentModel
import app.config2.EditRef
import app.config2.LayoutPrefs
import app.config2.SurfaceMessage
import app.model.RecordItem

class BuildInput(
    val edits: List<EditRef>,
    val items: List<RecordItem>,
    val attachments: List<AttachmentModel>,
    val count: Int,
    val prefs: LayoutPrefs?,
    val surface: SurfaceMessage?,
)

val RecordItem.id: String get() = key
/** The number of the edit the item belongs to. */
val RecordItem.index: Int get() = section
val RecordItem.kind: String get() = type
val RecordItem.flag: Boolean get() = mine

val AttachmentModel.type: String? get() = kind
val AttachmentModel.value: String? get() = marker
