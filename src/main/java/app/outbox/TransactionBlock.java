/*
 * Runs one capture write on the connection passed to j. Variant 0 inserts the stored capture
 * through dao.captureInserter and returns whatever G returns. Any other variant updates it through
 * dao.captureUpdater and returns u6.b0_2.a.
 */
package app.outbox;

public final class TransactionBlock implements j7.c_2 {
    public final int variant;
    public final OutboxDao dao;
    public final OutboxCaptureRow capture;

    public TransactionBlock(OutboxDao dao, OutboxCaptureRow capture, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.capture = capture;
    }

    @Override
    public final Object j(Object p) {
        int variant = this.variant;
        b5.a_2 connection = (b5.a_2) p;
        switch (variant) {
            case 0:
                k7.j_2.e("_connection", connection);
                return this.dao.captureInserter.G(connection, this.capture);
            default:
                k7.j_2.e("_connection", connection);
                this.dao.captureUpdater.F(connection, this.capture);
                return u6.b0_2.a;
        }
    }
}
