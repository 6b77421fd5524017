/*
 * Wraps a single write of one RecordingRow as a Function1 over a SQLiteConnection. invoke performs
 * the write on whatever connection it receives and returns Unit. The row and the RecordingDatabase
 * providing both writers are fixed at construction, so running the same action twice repeats the
 * same call with the same row.
 */
package app.store;

import b5.SQLiteConnection;
import j7.Function1;
import k7.Intrinsics;
import u6.Unit;

/**
 * Runs one write of entity on the connection it is given. Variant 0 upserts through projectWriter;
 * any other value inserts through sessionWriter.
 */
public final class ProjectWriteAction implements Function1 {
    public final RecordingRow entity;
    public final RecordingDatabase repositories;
    public final int variant;

    public ProjectWriteAction(RecordingDatabase recordingDatabase, RecordingRow recordingRow, int i) {
        this.variant = i;
        this.repositories = recordingDatabase;
        this.entity = recordingRow;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-connection argument fails with
        // ClassCastException in either variant, before the null check is reached.
        SQLiteConnection sqlConnection = (SQLiteConnection) obj;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter("_connection", sqlConnection);
                this.repositories.projectWriter.upsert(sqlConnection, this.entity);
                break;
            default:
                Intrinsics.checkNotNullParameter("_connection", sqlConnection);
                this.repositories.sessionWriter.insert(sqlConnection, this.entity);
                break;
        }
        return Unit.INSTANCE;
    }
}
