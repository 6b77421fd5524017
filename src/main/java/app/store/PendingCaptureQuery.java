/*
 * Runs the outbox selection SQL built by OutboxRepository.nextPendingCapture on one connection and
 * maps the first result row, if there is one, to an OutboxCaptureRow. The constructor only stores
 * its arguments. j binds them in the order the SQL's placeholders need, looks up every column by
 * name, reads nullable columns behind a NULL check, and closes the statement on every path.
 */
package app.store;

import java.util.Iterator;
import java.util.List;

public final class PendingCaptureQuery implements j7.c_2 {
    public final List<String> $excludedTaken;
    public final String $ownerSub;
    public final int $reloadDue$inlined;
    public final long $now$inlined;
    public final String $sql;

    /**
     * Takes reloadDue before now, which is the reverse of the field order, so call sites must
     * follow this parameter list.
     */
    public PendingCaptureQuery(int reloadDue, long now, String sql, String ownerSub, List<String> excludedTaken) {
        this.$sql = sql;
        this.$now$inlined = now;
        this.$reloadDue$inlined = reloadDue;
        this.$ownerSub = ownerSub;
        this.$excludedTaken = excludedTaken;
    }

    @Override
    public final Object j(Object obj) {
        OutboxCaptureRow outboxCaptureRow;
        String lastError;
        String step;
        long now = this.$now$inlined;
        int reloadDue = this.$reloadDue$inlined;
        String ownerSub = this.$ownerSub;
        List<String> excluded = this.$excludedTaken;
        String sql = this.$sql;
        b5.a_2 sQLiteConnection = (b5.a_2) obj;
        k7.j_2.e("_connection", sQLiteConnection);
        b5.c_2 sQLiteStatementPrepare = sQLiteConnection.H0(sql);
        try {
            // the excluded ids are bound after the four fixed parameters
            int index = 5;
            // Slots 1 and 3 both take now: slot 1 tests nextAttemptAt and slot 3 tests holdUntil.
            // Slot 2 is compared with 1 to admit rows awaiting login, and slot 4 is the owner.
            sQLiteStatementPrepare.i(1, now);
            sQLiteStatementPrepare.i(2, reloadDue);
            sQLiteStatementPrepare.i(3, now);
            sQLiteStatementPrepare.b0(4, ownerSub);
            // With excluded ["a", "b"], the ids go to slots 5 and 6. The list must be the one
            // whose size was used to write the placeholders, or the bind count will not match.
            Iterator<String> it = excluded.iterator();
            while (it.hasNext()) {
                sQLiteStatementPrepare.b0(index, it.next());
                index++;
            }
            // Columns are found by name, so the column order of SELECT * does not matter, and
            // every read below uses these indices.
            int seqColumn = x4.f_2.j(sQLiteStatementPrepare, "seq");
            int clientCaptureIdColumn = x4.f_2.j(sQLiteStatementPrepare, "clientCaptureId");
            int channelColumn = x4.f_2.j(sQLiteStatementPrepare, "channel");
            int sourceColumn = x4.f_2.j(sQLiteStatementPrepare, "source");
            int capturedAtColumn = x4.f_2.j(sQLiteStatementPrepare, "capturedAt");
            int timeZoneColumn = x4.f_2.j(sQLiteStatementPrepare, "timeZone");
            int previewColumn = x4.f_2.j(sQLiteStatementPrepare, "preview");
            int stateColumn = x4.f_2.j(sQLiteStatementPrepare, "state");
            int attemptsColumn = x4.f_2.j(sQLiteStatementPrepare, "attempts");
            int nextAttemptAtColumn = x4.f_2.j(sQLiteStatementPrepare, "nextAttemptAt");
            int lastErrorColumn = x4.f_2.j(sQLiteStatementPrepare, "lastError");
            int offlineColumn = x4.f_2.j(sQLiteStatementPrepare, "offline");
            int localFailuresColumn = x4.f_2.j(sQLiteStatementPrepare, "localFailures");
            int stepColumn = x4.f_2.j(sQLiteStatementPrepare, "step");
            int awaitingLoginColumn = x4.f_2.j(sQLiteStatementPrepare, "awaitingLogin");
            int contextJsonColumn = x4.f_2.j(sQLiteStatementPrepare, "contextJson");
            int preparedJsonColumn = x4.f_2.j(sQLiteStatementPrepare, "preparedJson");
            int leaseUntilColumn = x4.f_2.j(sQLiteStatementPrepare, "leaseUntil");
            int createdAtColumn = x4.f_2.j(sQLiteStatementPrepare, "createdAt");
            int ownerSubColumn = x4.f_2.j(sQLiteStatementPrepare, "ownerSub");
            int holdUntilColumn = x4.f_2.j(sQLiteStatementPrepare, "holdUntil");
            int appendToColumn = x4.f_2.j(sQLiteStatementPrepare, "appendTo");
            // Only one step is taken because the SQL ends in LIMIT 1. An empty result leaves
            // outboxCaptureRow null.
            if (sQLiteStatementPrepare.x0()) {
                long seq = sQLiteStatementPrepare.getLong(seqColumn);
                String clientCaptureId = sQLiteStatementPrepare.p(clientCaptureIdColumn);
                String channel = sQLiteStatementPrepare.p(channelColumn);
                String source = sQLiteStatementPrepare.p(sourceColumn);
                long capturedAt = sQLiteStatementPrepare.getLong(capturedAtColumn);
                String timeZone = sQLiteStatementPrepare.p(timeZoneColumn);
                String preview = sQLiteStatementPrepare.p(previewColumn);
                String state = sQLiteStatementPrepare.p(stateColumn);
                // Integer columns come back as long and are narrowed to int. offline and
                // awaitingLogin are stored as numbers, and any nonzero value reads as true.
                int attempts = (int) sQLiteStatementPrepare.getLong(attemptsColumn);
                long nextAttemptAt = sQLiteStatementPrepare.getLong(nextAttemptAtColumn);
                // lastError, step, contextJson, preparedJson and appendTo may be NULL and are read
                // behind an isNull check. The other text columns are read directly.
                if (sQLiteStatementPrepare.isNull(lastErrorColumn)) {
                    lastError = null;
                } else {
                    lastError = sQLiteStatementPrepare.p(lastErrorColumn);
                }
                boolean offline = ((int) sQLiteStatementPrepare.getLong(offlineColumn)) != 0;
                int localFailures = (int) sQLiteStatementPrepare.getLong(localFailuresColumn);
                if (sQLiteStatementPrepare.isNull(stepColumn)) {
                    step = null;
                } else {
                    step = sQLiteStatementPrepare.p(stepColumn);
                }
                // Arguments follow the OutboxCaptureRow constructor order, which matches the order
                // the columns are looked up above.
                outboxCaptureRow = new OutboxCaptureRow(seq, clientCaptureId, channel, source, capturedAt, timeZone, preview, state, attempts, nextAttemptAt, lastError, offline, localFailures, step, ((int) sQLiteStatementPrepare.getLong(awaitingLoginColumn)) != 0, sQLiteStatementPrepare.isNull(contextJsonColumn) ? null : sQLiteStatementPrepare.p(contextJsonColumn), sQLiteStatementPrepare.isNull(preparedJsonColumn) ? null : sQLiteStatementPrepare.p(preparedJsonColumn), sQLiteStatementPrepare.getLong(leaseUntilColumn), sQLiteStatementPrepare.getLong(createdAtColumn), sQLiteStatementPrepare.p(ownerSubColumn), sQLiteStatementPrepare.getLong(holdUntilColumn), sQLiteStatementPrepare.isNull(appendToColumn) ? null : sQLiteStatementPrepare.p(appendToColumn));
            } else {
                outboxCaptureRow = null;
            }
            return outboxCaptureRow;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }
}
