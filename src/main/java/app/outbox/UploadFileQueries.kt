/*
 * The upload_file calls the capture repository makes as suspend functions; OutboxStores (the
 * database's uploadSessionDao) implements them with the older copy's queries (StoreTask kinds 27, 28).
 */
package app.outbox

interface UploadFileQueries {
    /** The capture's upload_file rows, by slot. */
    suspend fun forCapture(captureId: String): List<UploadFileRow>

    suspend fun deleteForCapture(captureId: String)
}
