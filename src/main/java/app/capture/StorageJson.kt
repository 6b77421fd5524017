/*
 * The Json the capture store writes its stored-file lists with: the app's Json (ConsentSerializer),
 * the one SliceCodec.decodeSlices reads them back with.
 */
package app.capture

import app.config2.ConsentSerializer
import kotlinx.serialization.json.Json

internal val storageJson: Json get() = ConsentSerializer.json
