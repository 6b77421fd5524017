/*
 * The configuration of MediaInfo's Json (the kind-2 lambda of the group common.Suppliers):
 * ffprobe's report carries many more keys than MediaInfo reads.
 */
package ffmpeg

import kotlinx.serialization.json.JsonBuilder

class MediaInfoJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
