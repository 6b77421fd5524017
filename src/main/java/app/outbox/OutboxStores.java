/*
 * Keeps the s4.v_2 client it is given and creates its own EntityInserter with the argument 13.
 */
package app.outbox;

public final class OutboxStores implements UploadFileQueries {
    public final androidx.room.RoomDatabase client;
    public final EntityInserter store;

    public OutboxStores(androidx.room.RoomDatabase client) {
        this.client = client;
        this.store = new EntityInserter(13);
    }

    public final Object forCapture(String captureId, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function1<Object, Object> block = connection -> {
            b5.c_2 statement = ((b5.a_2) connection).G0("SELECT * FROM upload_file WHERE captureId = ? ORDER BY slot");
            try {
                statement.Z(1, captureId);
                int captureIdIndex = x4.f_2.j(statement, "captureId");
                int slotIndex = x4.f_2.j(statement, "slot");
                int pathIndex = x4.f_2.j(statement, "path");
                int bytesIndex = x4.f_2.j(statement, "bytes");
                int sha256Index = x4.f_2.j(statement, "sha256");
                int doneIndex = x4.f_2.j(statement, "done");
                int updatedAtIndex = x4.f_2.j(statement, "updatedAt");
                java.util.List<UploadFileRow> rows = new java.util.ArrayList<>();
                while (statement.w0()) {
                    rows.add(new UploadFileRow(statement.p(captureIdIndex), statement.p(slotIndex), statement.p(pathIndex),
                            statement.getLong(bytesIndex), statement.p(sha256Index), statement.getLong(doneIndex) != 0,
                            statement.getLong(updatedAtIndex)));
                }
                return rows;
            } finally {
                statement.close();
            }
        };
        return x4.f_2.o(block, this.client, continuation, true, false);
    }

    // The capture id takes the first placeholder, where DocQuery binds its owner.
    public final Object deleteForCapture(String captureId, kotlin.coroutines.Continuation continuation) {
        return OwnerQuery.run(this.client, 0, "DELETE FROM upload_file WHERE captureId = ?", captureId, java.util.List.of(), continuation);
    }
}
