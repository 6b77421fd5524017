/*
 * Gives suspending access to outbox_capture through the held database. Each method wraps its work
 * in a block object and hands it to x4.f_2.o with the caller's continuation. readCapture and
 * nextWaitingCapture pass true, false as the final two arguments, while writeCapture passes false,
 * true. The binder fields are built once per dao, and captureUpdater is the outbox_capture branch
 * of EntityStatementBinder.
 */
package app.outbox;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class OutboxDao implements OutboxQueries {
    public final androidx.room.RoomDatabase database;
    public final EntityInserter captureInserter;
    public final EntityInserter captureUpserter;
    public final EntityStatementBinder captureUpdater;

    public OutboxDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.captureInserter = new EntityInserter(5);
        this.captureUpserter = new EntityInserter(6);
        this.captureUpdater = new EntityStatementBinder(0);
    }

    public final Object readCapture(String key, Continuation continuation) {
        return x4.f_2.o(new CaptureLookupBlock(key, 10), this.database, continuation, true, false);
    }

    public final Object nextWaitingCapture(long now, int loginReady, String ownerSub, List excludedIds, Continuation continuation) {
        StringBuilder builder = new StringBuilder();
        // A row qualifies when it is waiting, due by now (or awaiting login while loginReady is
        // 1), not held past now, owned by '' or ownerSub, and not excluded; the lowest seq wins.
        // Example: with now 1000, nextAttemptAt 5000, awaitingLogin 1 and holdUntil 0, the row
        // qualifies when loginReady is 1 and does not when it is 0.
        builder.append("SELECT * FROM outbox_capture WHERE state = 'waiting' AND (nextAttemptAt <= ? OR (awaitingLogin = 1 AND ? = 1)) AND holdUntil <= ? AND ownerSub IN ('', ?) AND clientCaptureId NOT IN (");
        // The IN list is filled according to excludedIds.size(), so the SQL text varies with the
        // list and is rebuilt on every call.
        x4.f_2.a(excludedIds.size(), builder);
        String sql = builder.append(") ORDER BY seq LIMIT 1").toString();
        k7.j_2.d("toString(...)", sql);
        return x4.f_2.o(new NextWaitingCaptureBlock(loginReady, now, sql, ownerSub, excludedIds), this.database, continuation, true, false);
    }

    public final Object writeCapture(String first, String second, Continuation continuation) {
        Object result = x4.f_2.o(new SessionDbOperation(second, 6, first), this.database, continuation, false, true);
        // The suspension marker must pass through unchanged so that the caller suspends; any
        // finished result is replaced by u6.b0_2.a.
        if (result == z6.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return u6.b0_2.a;
    }

    public final Object findByClientId(String clientCaptureId, Continuation continuation) {
        return readCapture(clientCaptureId, continuation);
    }

    public final Object nextReady(long now, boolean online, String sub, List excluded, Continuation continuation) {
        return nextWaitingCapture(now, online ? 1 : 0, sub, excluded, continuation);
    }

    public final Object setPayload(String clientCaptureId, String json, Continuation continuation) {
        return writeCapture(clientCaptureId, json, continuation);
    }

    public final Object cancelPending(int flag, String clientCaptureId, Continuation continuation) {
        return x4.f_2.o(new TransactionBlock2(flag, 0, clientCaptureId), this.database, continuation, false, true);
    }

    public final Object itemsFor(long seq, Continuation continuation) {
        return x4.f_2.o(new OutboxSqlAction(seq, 0), this.database, continuation, true, false);
    }

    public final Object releaseStale(long now, Continuation continuation) {
        return x4.f_2.o(new OutboxSqlAction(now, 4), this.database, continuation, false, true);
    }

    public final Object markSent(long holdUntil, String clientCaptureId, Continuation continuation) {
        return x4.f_2.o(new CaptureHoldAction(holdUntil, clientCaptureId, 0), this.database, continuation, false, true);
    }

    public final Object update(OutboxCaptureRow row, Continuation continuation) {
        return x4.f_2.o(new TransactionBlock(this, row, 1), this.database, continuation, false, true);
    }

    public final kotlinx.coroutines.flow.Flow observeCaptures() {
        return m7.a_2.X(this.database, false, new String[]{"outbox_capture"}, new CaptureListBlock(null, 0));
    }

    public final Object pendingFor(String ownerSub, Continuation continuation) {
        return x4.f_2.o(new CaptureListBlock(ownerSub, 1), this.database, continuation, true, false);
    }

    public final Object insert(OutboxCaptureRow row, Continuation continuation) {
        return x4.f_2.o(new TransactionBlock(this, row, 0), this.database, continuation, false, true);
    }

    public final Object insertParts(List parts, Continuation continuation) {
        return x4.f_2.o(new RowInsertAction(this, parts, 12), this.database, continuation, false, true);
    }

    public final Object delete(String clientCaptureId, Continuation continuation) {
        return x4.f_2.o(new CaptureHoldAction(0L, clientCaptureId, 1), this.database, continuation, false, true);
    }

    public final Object reassign(String to, String from, Continuation continuation) {
        return x4.f_2.o(new SessionDbOperation(to, 8, from), this.database, continuation, false, true);
    }
}
