/*
 * Writes an outbox part's slice list as the JSON SliceCodec.decodeSlices reads back (SaveContentAction
 * stores it as the part's slicesJson).
 */
package codec

import app.capture.SliceCodec
import app.capture.StoredFile
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

object SliceListCodec {
    @Suppress("UNCHECKED_CAST")
    fun encode(json: Json, slices: List<StoredFile>): String =
        json.encodeToString(SliceCodec.slicesSerializer as KSerializer<List<StoredFile>>, slices)
}
