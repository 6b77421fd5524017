/*
 * Applies one segment-row write on the connection that j receives: kind 0 passes the connection
 * and input to store.projectReader.F, any other kind to store.projectWriter.E, and both paths
 * return u6.b0_2.a. The store and row are fixed at construction.
 */
package app.store;

public final class SessionWriteAction implements j7.c_2 {
    public final int kind;
    public final RecordingDatabase store;
    public final RecordingSegmentRow input;

    public SessionWriteAction(RecordingDatabase database, RecordingSegmentRow recordingSegmentRow, int kind) {
        this.kind = kind;
        this.store = database;
        this.input = recordingSegmentRow;
    }

    @Override
    public final Object j(Object obj) {
        int kind = this.kind;
        b5.a_2 _connection = (b5.a_2) obj;
        switch (kind) {
            case 0:
                k7.j_2.e("_connection", _connection);
                store.projectReader.F(_connection, input);
                return u6.b0_2.a;
            default:
                k7.j_2.e("_connection", _connection);
                store.projectWriter.E(_connection, input);
                return u6.b0_2.a;
        }
    }
}
