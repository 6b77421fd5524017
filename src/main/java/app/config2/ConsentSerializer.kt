/*
 * The app's one Json configuration for the API's bodies: the server may add fields that this
 * version does not know, and those are skipped.
 */
package app.config2

import kotlinx.serialization.json.Json

object ConsentSerializer {
    val json = Json { ignoreUnknownKeys = true }
}
