/*
 * Runs one of three operations, chosen by kind, when j is given its input. Kind 0 resets
 * outbox_capture rows to the waiting state, kind 1 reads session json strings for an owner, and
 * any other kind inserts a collection into a list. The int field is a flag, a row limit or a list
 * index depending on kind. The Object field carries the id, owner or collection. Statements are
 * closed in finally blocks, so a failure while passing values still releases them.
 */
package app.outbox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TransactionBlock2 implements j7.c_2 {
    public final int kind;
    public final int number;
    public final Object argument;

    public TransactionBlock2(int number, int kind, Object argument) {
        this.kind = kind;
        this.number = number;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 1, where argument is the owner and number is the row limit; the other
     * constructor takes (number, kind, argument) in that order.
     */
    public TransactionBlock2(String argument, int number) {
        this.kind = 1;
        this.argument = argument;
        this.number = number;
    }

    @Override
    public final Object j(Object o) {
        try {
            switch (kind) {
                case 0: {
                    int resetFailures = this.number;
                    String clientCaptureId = (String) this.argument;
                    b5.a_2 _connection = (b5.a_2) o;
                    k7.j_2.e("_connection", _connection);
                    // Rows in uploading or preparing are never touched. A null id matches every
                    // other row, because the second placeholder makes the OR true. Example: number
                    // 1 with a null id sets localFailures to 0 on all eligible rows, while number
                    // 0 keeps each row's count.
                    b5.c_2 sqliteStatementPrepare = _connection.G0("UPDATE outbox_capture SET state = 'waiting', nextAttemptAt = 0, localFailures = CASE WHEN ? = 1 THEN 0 ELSE localFailures END WHERE state NOT IN ('uploading', 'preparing') AND (? IS NULL OR clientCaptureId = ?)");
                    long flag = resetFailures;
                    int changed;
                    try {
                        sqliteStatementPrepare.i(1, flag);
                        // The id goes to both position 2 and position 3 because the SQL uses it
                        // twice, and both take the null branch together.
                        if (clientCaptureId == null) {
                            sqliteStatementPrepare.f(2);
                        } else {
                            sqliteStatementPrepare.Z(2, clientCaptureId);
                        }
                        if (clientCaptureId == null) {
                            sqliteStatementPrepare.f(3);
                        } else {
                            sqliteStatementPrepare.Z(3, clientCaptureId);
                        }
                        sqliteStatementPrepare.w0();
                        changed = x4.f_2.l(_connection);
                    } finally {
                        sqliteStatementPrepare.close();
                    }
                    return changed;
                }
                case 1: {
                    String ownerSub = (String) this.argument;
                    int limit = this.number;
                    b5.a_2 _connection = (b5.a_2) o;
                    k7.j_2.e("_connection", _connection);
                    // Newest capturedAt comes first, so the LIMIT keeps the most recent entries;
                    // no matching rows gives an empty list.
                    b5.c_2 sqliteStatementPrepare = _connection.G0("SELECT json FROM session WHERE ownerSub = ? ORDER BY capturedAt DESC LIMIT ?");
                    ArrayList list;
                    try {
                        sqliteStatementPrepare.Z(1, ownerSub);
                        sqliteStatementPrepare.i(2, limit);
                        list = new ArrayList<>();
                        while (sqliteStatementPrepare.w0()) {
                            list.add(sqliteStatementPrepare.p(0));
                        }
                    } finally {
                        sqliteStatementPrepare.close();
                    }
                    return list;
                }
                default: {
                    Collection elements = (Collection) this.argument;
                    // Returns the Boolean from addAll; a number outside 0 to size makes addAll
                    // throw.
                    return ((List) o).addAll(this.number, elements);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
