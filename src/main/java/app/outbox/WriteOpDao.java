/*
 * Reads and updates write_op rows through __db. observeWriteOps hands the table name write_op and
 * a ConnectionBlocks(13) block to m7.a_2.X. updateWriteOp runs WriteOpBlock kind 0, which uses the
 * update adapter, the write_op branch of EntityStatementBinder.
 */
package app.outbox;

import app.blocks.ConnectionBlocks;

public final class WriteOpDao {
    public final androidx.room.RoomDatabase __db;
    public final EntityInserter __insertAdapterOfWriteOpRow;
    public final EntityStatementBinder __updateAdapterOfWriteOpRow;

    public WriteOpDao(androidx.room.RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfWriteOpRow = new EntityInserter(14);
        this.__updateAdapterOfWriteOpRow = new EntityStatementBinder(3);
    }

    public final kotlinx.coroutines.flow.Flow observeWriteOps() {
        String[] tableNames = {"write_op"};
        ConnectionBlocks block = new ConnectionBlocks(13);
        return m7.a_2.X(this.__db, false, tableNames, block);
    }

    public final Object updateWriteOp(WriteOpRow writeOp, a7.c_2 continuation) {
        Object result = x4.f_2.o(new WriteOpBlock(this, writeOp, 0), this.__db, continuation, false, true);
        // The suspension marker passes through unchanged; otherwise the call completes with
        // u6.b0_2.a.
        if (result == z6.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return u6.b0_2.a;
    }

    public final Object nextPending(String ownerSub, kotlin.coroutines.Continuation continuation) {
        return x4.f_2.o(new WriteOpQuery(ownerSub, 0), this.__db, continuation, true, false);
    }

    public final Object pendingCount(String ownerSub, kotlin.coroutines.Continuation continuation) {
        return x4.f_2.o(new WriteOpQuery(ownerSub, 1), this.__db, continuation, true, false);
    }

    public final Object insert(WriteOpRow writeOp, kotlin.coroutines.Continuation continuation) {
        return x4.f_2.o(new WriteOpBlock(this, writeOp, 1), this.__db, continuation, false, true);
    }

    public final Object deleteById(long seq, kotlin.coroutines.Continuation continuation) {
        return x4.f_2.o(new OutboxSqlAction(seq, 5), this.__db, continuation, false, true);
    }

    public final Object deleteByOwner(String ownerSub, kotlin.coroutines.Continuation continuation) {
        return x4.f_2.o((kotlin.jvm.functions.Function1<Object, Object>) connection -> {
            b5.c_2 statement = ((b5.a_2) connection).G0("DELETE FROM write_op WHERE ownerSub = ?");
            try {
                statement.Z(1, ownerSub);
                statement.w0();
            } finally {
                statement.close();
            }
            return u6.b0_2.a;
        }, this.__db, continuation, false, true);
    }
}
