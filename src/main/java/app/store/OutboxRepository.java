/*
 * Outbox data access: each method wraps its SQL work in a task object and hands it, the shared
 * database and the caller's continuation to x4.f_2.o.
 */
package app.store;

import app.sync.NextCaptureCall;
import app.upload.TimedFetchJob;
import java.util.List;

public final class OutboxRepository {
    public final s4.t_2 database;
    public final MultiEntityInsertAdapter listCache;
    public final MultiEntityInsertAdapter pendingCache;
    public final UpdateStatementAdapter updateAdapter;

    public OutboxRepository(s4.t_2 database) {
        this.database = database;
        this.listCache = new MultiEntityInsertAdapter(5);
        this.pendingCache = new MultiEntityInsertAdapter(6);
        this.updateAdapter = new UpdateStatementAdapter(0);
    }

    public final Object loadSessionCaptures(String ownerSub, a7.c_2 continuation) {
        return x4.f_2.o(new StoreTask(ownerSub, 10), this.database, continuation, true, false);
    }

    /**
     * Picks the waiting capture with the lowest seq whose nextAttemptAt is due, or that awaits
     * login when reloadDue is 1. Its holdUntil must have passed, its ownerSub must be blank or
     * match, and its id must not be in excluded.
     */
    public final Object nextPendingCapture(long now, int reloadDue, String ownerSub, List<String> excluded, NextCaptureCall continuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM outbox_capture WHERE state = 'waiting' AND (nextAttemptAt <= ? OR (awaitingLogin = 1 AND ? = 1)) AND holdUntil <= ? AND ownerSub IN ('', ?) AND clientCaptureId NOT IN (");
        x4.f_2.a(excluded.size(), sb);
        sb.append(") ORDER BY seq LIMIT 1");
        String string = sb.toString();
        k7.j_2.d("toString(...)", string);
        // The SQL text depends on excluded.size(), so it is rebuilt on each call. The same list
        // must reach PendingCaptureQuery, which binds its ids from slot 5.
        return x4.f_2.o(new PendingCaptureQuery(reloadDue, now, string, ownerSub, excluded), this.database, continuation, true, false);
    }

    public final Object updateCapture(String first, String second, TimedFetchJob timedFetchJob) {
        Object objCollect = x4.f_2.o(new ExportSuccess(second, 6, first), this.database, timedFetchJob, false, true);
        // A suspension marker is passed straight up, and any finished result is replaced by
        // u6.b0_2.a.
        return objCollect == z6.a_2.COROUTINE_SUSPENDED ? objCollect : u6.b0_2.a;
    }
}
