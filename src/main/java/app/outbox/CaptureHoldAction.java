/*
 * Sets holdUntil on one outbox capture through the connection a runner hands in (kind 0, formerly
 * CanvasDrawer variant 0): the long is the time, target the clientCaptureId; kind 1 deletes the
 * capture of that clientCaptureId. Returns Unit.
 */
package app.outbox;

public final class CaptureHoldAction implements j7.c_2 {
    public final int variant;
    public final long longValue;
    public final Object target;

    public CaptureHoldAction(long longValue, Object target, int variant) {
        this.variant = variant;
        this.longValue = longValue;
        this.target = target;
    }

    @Override
    public final Object j(Object p) {
        try {
            switch (this.variant) {
                case 0: {
                    long holdUntil = this.longValue;
                    String clientCaptureId = (String) this.target;
                    b5.a_2 connection = (b5.a_2) p;
                    k7.j_2.e("_connection", connection);
                    b5.c_2 statement = connection.G0("UPDATE outbox_capture SET holdUntil = ? WHERE clientCaptureId = ?");
                    try {
                        statement.i(1, holdUntil);
                        statement.Z(2, clientCaptureId);
                        statement.w0();
                    } finally {
                        statement.close();
                    }
                    // Breaking out reaches the shared return of u6.b0_2.a after the statement has
                    // been closed.
                    break;
                }
                case 1: {
                    // Deletes the capture (its parts go with it by the foreign key's cascade).
                    b5.a_2 connection = (b5.a_2) p;
                    b5.c_2 statement = connection.G0("DELETE FROM outbox_capture WHERE clientCaptureId = ?");
                    try {
                        statement.Z(1, (String) this.target);
                        statement.w0();
                    } finally {
                        statement.close();
                    }
                    break;
                }
            }
            return u6.b0_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
