/*
 * The outbox SQL statements of the app's merged lambda group (kinds 0 to 5, formerly OutboxQuery
 * variants 0 to 5): each runs one statement on the connection a runner hands in, bound to the long.
 */
package app.outbox;

import java.util.ArrayList;

public final class OutboxSqlAction implements j7.c_2 {
    public final int variant;
    public final long longValue;

    public OutboxSqlAction(long longValue, int variant) {
        this.variant = variant;
        this.longValue = longValue;
    }

    @Override
    public final Object j(Object p) {
        try {
            switch (this.variant) {
                case 0: {
                    long seq = this.longValue;
                    b5.a_2 connection = (b5.a_2) p;
                    k7.j_2.e("_connection", connection);
                    // Returns every part of one capture in ord order. Column positions are looked
                    // up by name once, before the row loop. The list is empty, never null, when
                    // the capture has no parts.
                    b5.c_2 statement = connection.G0("SELECT * FROM outbox_part WHERE captureSeq = ? ORDER BY ord");
                    ArrayList<OutboxPartRow> result;
                    try {
                        statement.i(1, seq);
                        int captureSeqIndex = x4.f_2.j(statement, "captureSeq");
                        int ordIndex = x4.f_2.j(statement, "ord");
                        int kindIndex = x4.f_2.j(statement, "kind");
                        int originIndex = x4.f_2.j(statement, "origin");
                        int textIndex = x4.f_2.j(statement, "text");
                        int urlIndex = x4.f_2.j(statement, "url");
                        int filePathIndex = x4.f_2.j(statement, "filePath");
                        int fileNameIndex = x4.f_2.j(statement, "fileName");
                        int mimeTypeIndex = x4.f_2.j(statement, "mimeType");
                        int posterPathIndex = x4.f_2.j(statement, "posterPath");
                        int posterNameIndex = x4.f_2.j(statement, "posterName");
                        int durationMsIndex = x4.f_2.j(statement, "durationMs");
                        int slicesJsonIndex = x4.f_2.j(statement, "slicesJson");
                        result = new ArrayList<>();
                        while (statement.w0()) {
                            // Nullable columns become null through isNull rather than a default
                            // value. ord is narrowed from long to int, and kind and origin are
                            // read without a null check.
                            result.add(new OutboxPartRow(
                                    statement.getLong(captureSeqIndex),
                                    (int) statement.getLong(ordIndex),
                                    statement.p(kindIndex),
                                    statement.p(originIndex),
                                    statement.isNull(textIndex) ? null : statement.p(textIndex),
                                    statement.isNull(urlIndex) ? null : statement.p(urlIndex),
                                    statement.isNull(filePathIndex) ? null : statement.p(filePathIndex),
                                    statement.isNull(fileNameIndex) ? null : statement.p(fileNameIndex),
                                    statement.isNull(mimeTypeIndex) ? null : statement.p(mimeTypeIndex),
                                    statement.isNull(posterPathIndex) ? null : statement.p(posterPathIndex),
                                    statement.isNull(posterNameIndex) ? null : statement.p(posterNameIndex),
                                    statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex)),
                                    statement.isNull(slicesJsonIndex) ? null : statement.p(slicesJsonIndex)));
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 1: {
                    long seq = this.longValue;
                    b5.a_2 connection = (b5.a_2) p;
                    k7.j_2.e("_connection", connection);
                    // Makes every ord of the capture negative and shifts it down by one more. 0
                    // becomes -1 and 2 becomes -3, whereas plain negation would leave 0 at 0 and
                    // so non-negative.
                    b5.c_2 statement = connection.G0("UPDATE outbox_part SET ord = -ord - 1 WHERE captureSeq = ?");
                    try {
                        statement.i(1, seq);
                        statement.w0();
                    } finally {
                        statement.close();
                    }
                    return u6.b0_2.a;
                }
                case 2: {
                    long after = this.longValue;
                    b5.a_2 connection = (b5.a_2) p;
                    k7.j_2.e("_connection", connection);
                    // Finds the earliest retry time strictly after the given instant among waiting
                    // captures. MIN over no matching rows still yields one row holding NULL, and
                    // the isNull test turns that into a null result, just as a missing row does.
                    b5.c_2 statement = connection.G0("SELECT MIN(nextAttemptAt) FROM outbox_capture WHERE state = 'waiting' AND nextAttemptAt > ?");
                    try {
                        statement.i(1, after);
                        return statement.w0() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    long seq = this.longValue;
                    b5.a_2 connection = (b5.a_2) p;
                    k7.j_2.e("_connection", connection);
                    // Flips only the negative ords back. Run after the variant 1 update, it moves
                    // each ord up by one: 0 goes to -1 and then 1, and 2 goes to -3 and then 3.
                    // Rows written with non-negative ords in between are not touched.
                    b5.c_2 statement = connection.G0("UPDATE outbox_part SET ord = -ord WHERE captureSeq = ? AND ord < 0");
                    try {
                        statement.i(1, seq);
                        statement.w0();
                    } finally {
                        statement.close();
                    }
                    return u6.b0_2.a;
                }
                case 4: {
                    long leaseLimit = this.longValue;
                    b5.a_2 connection = (b5.a_2) p;
                    k7.j_2.e("_connection", connection);
                    b5.c_2 statement = connection.G0("UPDATE outbox_capture SET state = 'waiting', step = NULL, leaseUntil = 0 WHERE state IN ('preparing', 'uploading') AND (? = 1 OR leaseUntil < ?)");
                    // This is bound to the first placeholder, so ? = 1 holds for every row and the
                    // leaseUntil test never narrows the update. Every capture in preparing or
                    // uploading goes back to waiting, and the count read from the connection is
                    // the result.
                    long releaseAll = 1;
                    int changes;
                    try {
                        statement.i(1, releaseAll);
                        statement.i(2, leaseLimit);
                        statement.w0();
                        changes = x4.f_2.l(connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                case 5: {
                    long seq = this.longValue;
                    b5.a_2 connection = (b5.a_2) p;
                    k7.j_2.e("_connection", connection);
                    b5.c_2 statement = connection.G0("DELETE FROM write_op WHERE seq = ?");
                    try {
                        statement.i(1, seq);
                        statement.w0();
                    } finally {
                        statement.close();
                    }
                    return u6.b0_2.a;
                }
                default:
                    throw new IllegalArgumentException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
