/*
 * Runs a WriteOpDao adapter for one WriteOpRow on the connection passed to j. Kind 0 uses the
 * dao's update adapter and returns u6.b0_2.a. Any other kind uses the insert adapter and returns
 * whatever that adapter gives back.
 */
package app.outbox;

public final class WriteOpBlock implements j7.c_2 {
    public final int kind;
    public final WriteOpDao dao;
    public final WriteOpRow writeOp;

    public WriteOpBlock(WriteOpDao dao, WriteOpRow writeOp, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.writeOp = writeOp;
    }

    @Override
    public final Object j(Object obj) {
        int kind = this.kind;
        b5.a_2 _connection = (b5.a_2) obj;
        switch (kind) {
            case 0:
                k7.j_2.e("_connection", _connection);
                this.dao.__updateAdapterOfWriteOpRow.F(_connection, this.writeOp);
                return u6.b0_2.a;
            default:
                k7.j_2.e("_connection", _connection);
                return this.dao.__insertAdapterOfWriteOpRow.G(_connection, this.writeOp);
        }
    }
}
