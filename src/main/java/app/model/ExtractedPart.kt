/*
 * The text read out of one part of a session (an element of ExtractedContent.parts): the part's id
 * and ordinal, which the note screens and the detail loader match it by, and its text.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("xyz.obvinex.sayit.core.model.ExtractedPart")
data class ExtractedPart(
    @JvmField val partId: String,
    @JvmField val ordinal: Int,
    @JvmField val text: String? = null,
)
