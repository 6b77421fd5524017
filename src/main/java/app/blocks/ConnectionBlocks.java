/*
 * The block that WriteOpDao.observeWriteOps watches: every write_op row in seq order, as a list
 * (empty when the table is).
 */
package app.blocks;

import app.outbox.WriteOpRow;
import java.util.ArrayList;

public final class ConnectionBlocks implements j7.c_2 {
    public final int kind;

    public ConnectionBlocks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        b5.a_2 connection = (b5.a_2) obj;
        k7.j_2.e("_connection", connection);
        b5.c_2 statement = connection.G0("SELECT * FROM write_op ORDER BY seq");
        try {
            ArrayList<WriteOpRow> rows = new ArrayList<>();
            while (statement.w0()) {
                // Only environmentId and lastError are tested with isNull and can become null;
                // their indexes are kept in locals because each is used twice, once for the test
                // and once for the read.
                int environmentId = x4.f_2.j(statement, "environmentId");
                int lastError = x4.f_2.j(statement, "lastError");
                // The attempts column is read as a long and narrowed to int, while seq,
                // nextAttemptAt and createdAt stay long.
                rows.add(new WriteOpRow(statement.getLong(x4.f_2.j(statement, "seq")), statement.p(x4.f_2.j(statement, "ownerSub")),
                        statement.isNull(environmentId) ? null : statement.p(environmentId), statement.p(x4.f_2.j(statement, "kind")),
                        statement.p(x4.f_2.j(statement, "targetId")), statement.p(x4.f_2.j(statement, "payloadJson")),
                        statement.p(x4.f_2.j(statement, "idempotencyKey")), (int) statement.getLong(x4.f_2.j(statement, "attempts")),
                        statement.getLong(x4.f_2.j(statement, "nextAttemptAt")), statement.getLong(x4.f_2.j(statement, "createdAt")),
                        statement.isNull(lastError) ? null : statement.p(lastError)));
            }
            return rows;
        } finally {
            // The finally block also closes the statement when a read throws partway, and in that
            // case no list is returned.
            statement.close();
        }
    }
}
