/*
 * Written from its caller (no class stood for it): the JSON settings of t5.i_2 kind 23's calendar
 * mirror store (k5.d0_2.d builds its Json from the default one with this builder): kind 13 reads
 * what it stored leniently, skipping keys it does not know.
 */
package w

import kotlinx.serialization.json.JsonBuilder

class g1_2(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        if (kind != 13) throw IllegalArgumentException("g1_2 has no kind $kind")
        builder.ignoreUnknownKeys = true
    }
}
