/*
 * Rows are processed sequentially; an exception from process skips the remaining rows.
 */
package app.capture

/** Loads the rows stored under [key] and processes them one after another by id. */
internal suspend fun forEachRecord(
    processor: RecordProcessor,
    key: String,
) {
    val rows = processor.database.outboxDao().getRows(key)
    for (row in rows) {
        processor.process(row.id)
    }
}
