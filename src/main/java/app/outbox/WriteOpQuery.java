/*
 * The write_op reads of the app's merged lambda group (kinds 0 and 1, formerly QueryBlock kinds 0
 * and 1): kind 0 the owner's lowest-seq row or null, kind 1 the owner's row count; text is the owner.
 */
package app.outbox;

public final class WriteOpQuery implements j7.c_2 {
    public final int kind;
    public final String text;

    public WriteOpQuery(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object j(Object o) {
        try {
            switch (kind) {
                case 0: {
                    String ownerSub = this.text;
                    b5.a_2 _connection = (b5.a_2) o;
                    k7.j_2.e("_connection", _connection);
                    // ORDER BY seq LIMIT 1 picks the lowest-seq row for the owner, or null when
                    // the owner has none.
                    b5.c_2 sqliteStatement = _connection.G0("SELECT * FROM write_op WHERE ownerSub = ? ORDER BY seq LIMIT 1");
                    WriteOpRow writeOpRow;
                    try {
                        sqliteStatement.Z(1, ownerSub);
                        // Each column's index comes from its name, so reading does not depend on
                        // the table's column order.
                        int seqIndex = x4.f_2.j(sqliteStatement, "seq");
                        int ownerSubIndex = x4.f_2.j(sqliteStatement, "ownerSub");
                        int environmentIdIndex = x4.f_2.j(sqliteStatement, "environmentId");
                        int kindIndex = x4.f_2.j(sqliteStatement, "kind");
                        int targetIdIndex = x4.f_2.j(sqliteStatement, "targetId");
                        int payloadJsonIndex = x4.f_2.j(sqliteStatement, "payloadJson");
                        int idempotencyKeyIndex = x4.f_2.j(sqliteStatement, "idempotencyKey");
                        int attemptsIndex = x4.f_2.j(sqliteStatement, "attempts");
                        int nextAttemptAtIndex = x4.f_2.j(sqliteStatement, "nextAttemptAt");
                        int createdAtIndex = x4.f_2.j(sqliteStatement, "createdAt");
                        int lastErrorIndex = x4.f_2.j(sqliteStatement, "lastError");
                        writeOpRow = null;
                        if (sqliteStatement.w0()) {
                            long seq = sqliteStatement.getLong(seqIndex);
                            String rowOwnerSub = sqliteStatement.p(ownerSubIndex);
                            // environmentId and lastError are the nullable columns; the others are
                            // read without a null check.
                            String environmentId = sqliteStatement.isNull(environmentIdIndex) ? null : sqliteStatement.p(environmentIdIndex);
                            String opKind = sqliteStatement.p(kindIndex);
                            String targetId = sqliteStatement.p(targetIdIndex);
                            String payloadJson = sqliteStatement.p(payloadJsonIndex);
                            String idempotencyKey = sqliteStatement.p(idempotencyKeyIndex);
                            // attempts is read as a 64-bit value and cast to int, which keeps only
                            // the low 32 bits.
                            int attempts = (int) sqliteStatement.getLong(attemptsIndex);
                            long nextAttemptAt = sqliteStatement.getLong(nextAttemptAtIndex);
                            long createdAt = sqliteStatement.getLong(createdAtIndex);
                            String lastError = sqliteStatement.isNull(lastErrorIndex) ? null : sqliteStatement.p(lastErrorIndex);
                            writeOpRow = new WriteOpRow(seq, rowOwnerSub, environmentId, opKind, targetId, payloadJson, idempotencyKey, attempts, nextAttemptAt, createdAt, lastError);
                        }
                    } finally {
                        sqliteStatement.close();
                    }
                    return writeOpRow;
                }
                case 1: {
                    String ownerSub = this.text;
                    b5.a_2 _connection = (b5.a_2) o;
                    k7.j_2.e("_connection", _connection);
                    b5.c_2 sqliteStatement = _connection.G0("SELECT COUNT(*) FROM write_op WHERE ownerSub = ?");
                    int count;
                    try {
                        sqliteStatement.Z(1, ownerSub);
                        // COUNT(*) yields a single row; the 0 fallback covers a step that returns
                        // no row.
                        count = sqliteStatement.w0() ? (int) sqliteStatement.getLong(0) : 0;
                    } finally {
                        sqliteStatement.close();
                    }
                    return count;
                }
                default:
                    throw new IllegalArgumentException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
