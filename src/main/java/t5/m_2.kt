/*
 * The app's sealed-file serializer for its DataStore (R8 placed it in t5): the StoredAuth snapshot
 * is written as JSON and sealed with the Aead under the given associated data, and read back the
 * same way. An empty file reads as the empty snapshot; a file that does not open or decode is
 * reported as corrupt, so the store's corruption policy starts it over.
 */
package t5

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.auth.EmptyStoredAuth
import app.auth.StoredAuth
import app.auth.StoredAuthSerializer
import com.google.crypto.tink.Aead
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class m_2(val aead: Aead, val associatedData: ByteArray) : Serializer<StoredAuth> {
    override val defaultValue: StoredAuth get() = EmptyStoredAuth.EMPTY

    override suspend fun readFrom(input: InputStream): StoredAuth {
        val sealed = input.readBytes()
        if (sealed.isEmpty()) return defaultValue
        return try {
            val plain = aead.decrypt(sealed, associatedData)
            @Suppress("UNCHECKED_CAST")
            Json.decodeFromString(StoredAuthSerializer.INSTANCE as KSerializer<StoredAuth>, plain.decodeToString())
        } catch (e: Exception) {
            throw CorruptionException("sealed auth file", e)
        }
    }

    override suspend fun writeTo(t: StoredAuth, output: OutputStream) {
        @Suppress("UNCHECKED_CAST")
        val plain = Json.encodeToString(StoredAuthSerializer.INSTANCE as KSerializer<StoredAuth>, t)
        output.write(aead.encrypt(plain.encodeToByteArray(), associatedData))
    }
}
