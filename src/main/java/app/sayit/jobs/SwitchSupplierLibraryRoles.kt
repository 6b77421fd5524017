/*
 * The kinds of app.sayit.jobs.SwitchSupplier that R8 merged in from libraries: Compose's empty
 * holder and packed value defaults, Room's SQLite beginTransaction reflection, and the
 * kotlinx.serialization JsonElement descriptors (their one creator, ItemMappersLibraryRoles, stays
 * out too). The real libraries do this work and the app creates none of these kinds, so this file
 * stays out of the build (README); SwitchSupplier.kt keeps the app's kinds.
 */
package app.sayit.jobs

import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import app.compose2.EmptyHolder
import app.sqlite.SqliteReflection
import app.values.PackedValue
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

class SwitchSupplierLibraryRoles(val kind: Int) : () -> Any? {
    /**
     * Ignores the serializer passed in and fixes kind to 17, so invoke returns the descriptor
     * built for kotlin.Unit.
     */
    constructor(serializer: ObjectSerializer<*>) : this(17)

    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    override fun invoke(): Any? = when (kind) {
        2 -> EmptyHolder()
        5 -> runCatching {
            // Looks up beginTransaction on the type the thread-session method returns; a null
            // method short-circuits to null, and a missing overload is caught and also gives null.
            SqliteReflection.threadSessionMethod?.returnType?.getDeclaredMethod(
                "beginTransaction",
                java.lang.Integer.TYPE,
                SQLiteTransactionListener::class.java,
                java.lang.Integer.TYPE,
                CancellationSignal::class.java
            )
        }.getOrNull()
        15 -> PackedValue(0L)
        16 -> PackedValue(0L)
        17 -> buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT)
        23 -> JsonPrimitiveSerializer.descriptor
        24 -> JsonNullSerializer.descriptor
        25 -> JsonLiteralSerializer.descriptor
        26 -> JsonObjectSerializer.descriptor
        27 -> JsonArraySerializer.descriptor
        else -> null
    }
}
