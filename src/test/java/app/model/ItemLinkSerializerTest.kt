/*
 * Reads and writes ItemLink through ItemLinkSerializer.INSTANCE with the default Json. A full link
 * round-trips exactly, weight may be absent and then reads as 0.0, and absent required fields fail
 * the decode.
 */
package app.model

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** ItemLinkSerializer (the first commit's generated serializer) read and written by the real Json. */
class ItemLinkSerializerTest {
    @Test
    fun roundTripsALink() {
        val text = """{"from":"n1","to":"n2","relation":"parent","weight":0.5}"""
        val link = Json.decodeFromString(ItemLinkSerializer.INSTANCE, text) as ItemLink
        assertEquals(ItemLink(15, "n1", "n2", "parent", 0.5), link)
        assertEquals(text, Json.encodeToString(ItemLinkSerializer.INSTANCE, link))
    }

    @Test
    fun defaultWeightIsOptionalAndRequiredFieldsAreChecked() {
        val link = Json.decodeFromString(ItemLinkSerializer.INSTANCE, """{"relation":"r","to":"b","from":"a"}""") as ItemLink
        assertEquals(0.0, link.weight, 0.0)
        // Keys come out in field order whatever the input order, and weight is omitted because the
        // default Json does not encode default values.
        assertEquals("""{"from":"a","to":"b","relation":"r"}""", Json.encodeToString(ItemLinkSerializer.INSTANCE, link))
        val error = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(ItemLinkSerializer.INSTANCE, """{"from":"a","weight":1.0}""")
        }
        // from and weight are present, so only to and relation are reported, in field order.
        assertEquals(listOf("to", "relation"), error.missingFields)
    }
}
