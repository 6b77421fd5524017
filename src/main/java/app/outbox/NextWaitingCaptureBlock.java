/*
 * Runs OutboxDao.nextWaitingCapture's query: binds now, loginReady, now and the owner to the four
 * fixed placeholders, then the excluded ids from position 5 in list order, and returns the first
 * outbox_capture row, or null.
 */
package app.outbox;

import java.util.List;

public final class NextWaitingCaptureBlock implements j7.c_2 {
    public final int loginReady;
    public final long now;
    public final String sql;
    public final String ownerSub;
    public final List excludedIds;

    public NextWaitingCaptureBlock(int loginReady, long now, String sql, String ownerSub, List excludedIds) {
        this.loginReady = loginReady;
        this.now = now;
        this.sql = sql;
        this.ownerSub = ownerSub;
        this.excludedIds = excludedIds;
    }

    @Override
    public final Object j(Object obj) {
        b5.a_2 connection = (b5.a_2) obj;
        k7.j_2.e("_connection", connection);
        b5.c_2 statement = connection.G0(this.sql);
        try {
            statement.i(1, this.now);
            statement.i(2, this.loginReady);
            statement.i(3, this.now);
            statement.Z(4, this.ownerSub);
            int index = 5;
            for (Object id : this.excludedIds) {
                statement.Z(index++, (String) id);
            }
            return statement.w0() ? CaptureLookupBlock.readCapture(statement) : null;
        } finally {
            statement.close();
        }
    }
}
