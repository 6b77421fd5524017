/*
 * Reads outbox_capture rows in seq order on the connection passed to j: kind 0 every row
 * (OutboxDao.observeCaptures), kind 1 the rows of one ownerSub (OutboxDao.pendingFor).
 */
package app.outbox;

import java.util.ArrayList;

public final class CaptureListBlock implements j7.c_2 {
    public final String ownerSub;
    public final int kind;

    public CaptureListBlock(String ownerSub, int kind) {
        this.ownerSub = ownerSub;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        b5.a_2 connection = (b5.a_2) obj;
        k7.j_2.e("_connection", connection);
        b5.c_2 statement = connection.G0(this.kind == 0 ? "SELECT * FROM outbox_capture ORDER BY seq"
                : "SELECT * FROM outbox_capture WHERE ownerSub = ? ORDER BY seq");
        try {
            if (this.kind != 0) {
                statement.Z(1, this.ownerSub);
            }
            ArrayList rows = new ArrayList();
            while (statement.w0()) {
                rows.add(CaptureLookupBlock.readCapture(statement));
            }
            return rows;
        } finally {
            statement.close();
        }
    }
}
