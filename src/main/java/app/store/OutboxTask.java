/*
 * Database and row callback with three jobs picked by kind: 0 requeues captures, 1 reads recent
 * session json for an owner, and any other kind turns an outbox row into a rejected copy with a
 * localized failure message.
 */
package app.store;

import app.notes.reorganize.Localizer;
import app.sayit.tasks.StringBuilders;
import java.util.ArrayList;

public final class OutboxTask implements j7.c_2 {
    public final int kind;
    public final int number;
    public final String text;

    /**
     * This form always sets kind 1, so key becomes the ownerSub and offset the LIMIT of the
     * session query.
     */
    public OutboxTask(String key, int offset) {
        this.kind = 1;
        this.number = offset;
        this.text = key;
    }

    public OutboxTask(String text, int number, int kind) {
        this.kind = kind;
        this.number = number;
        this.text = text;
    }

    @Override
    public final Object j(Object obj) {
        int kind = this.kind;
        Object objInvoke = null;
        switch (kind) {
            case 0:
                int resetFailures = this.number;
                String clientCaptureId = (String) this.text;
                b5.a_2 sQLiteConnection = (b5.a_2) obj;
                k7.j_2.e("_connection", sQLiteConnection);
                // Puts matching captures that are not uploading or preparing back to waiting with
                // nextAttemptAt 0. localFailures is cleared only when resetFailures is 1.
                b5.c_2 sQLiteStatementPrepare = sQLiteConnection.H0("UPDATE outbox_capture SET state = 'waiting', nextAttemptAt = 0, localFailures = CASE WHEN ? = 1 THEN 0 ELSE localFailures END WHERE state NOT IN ('uploading', 'preparing') AND (? IS NULL OR clientCaptureId = ?)");
                try {
                    sQLiteStatementPrepare.i(1, resetFailures);
                    // A null id binds NULL to both slots, so '? IS NULL' holds and every eligible
                    // row changes. A non-null id limits the update to that one capture.
                    if (clientCaptureId == null) {
                        sQLiteStatementPrepare.f(2);
                    } else {
                        sQLiteStatementPrepare.b0(2, clientCaptureId);
                    }
                    if (clientCaptureId == null) {
                        sQLiteStatementPrepare.f(3);
                    } else {
                        sQLiteStatementPrepare.b0(3, clientCaptureId);
                    }
                    sQLiteStatementPrepare.x0();
                    objInvoke = Integer.valueOf(x4.f_2.l(sQLiteConnection));
                    // The break runs the finally block first, so the statement is closed before
                    // the result leaves the method.
                    break;
                } finally {
                    sQLiteStatementPrepare.close();
                }
            case 1:
                String ownerSub = (String) this.text;
                int limit = this.number;
                b5.a_2 sQLiteConnection2 = (b5.a_2) obj;
                k7.j_2.e("_connection", sQLiteConnection2);
                // Rows come newest first by capturedAt, at most limit of them. An owner with no
                // rows yields an empty list.
                b5.c_2 sQLiteStatementPrepare2 = sQLiteConnection2.H0("SELECT json FROM session WHERE ownerSub = ? ORDER BY capturedAt DESC LIMIT ?");
                try {
                    sQLiteStatementPrepare2.b0(1, ownerSub);
                    sQLiteStatementPrepare2.i(2, limit);
                    ArrayList arrayList = new ArrayList();
                    while (sQLiteStatementPrepare2.x0()) {
                        arrayList.add(sQLiteStatementPrepare2.p(0));
                    }
                    objInvoke = arrayList;
                    break;
                } finally {
                    sQLiteStatementPrepare2.close();
                }
            default:
                OutboxCaptureRow row = ((OutboxCaptureRow) obj);
                k7.j_2.e("it", row);
                int failures = this.number;
                String detail = (String) this.text;
                StringBuilder sb = new StringBuilder();
                sb.append("连续 ");
                sb.append(failures);
                sb.append(" 次没发出去（");
                // For failures 3 and detail "timeout", the English text reads "Failed to send 3
                // times (timeout). Retry, or delete it and save again."; Localizer.pick then
                // chooses between the two versions.
                String chineseMessage = StringBuilders.appendTail(detail, "），重试或删掉重记。", sb);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Failed to send ");
                sb2.append(failures);
                sb2.append(" times (");
                sb2.append(detail);
                sb2.append("). Retry, or delete it and save again.");
                // Returns a copy of the row carrying state 'rejected', the picked message and the
                // failure count.
                objInvoke = OutboxCaptureRow.copy$default(row, null, null, "rejected", 0, 0L, Localizer.pick(chineseMessage, sb2.toString()), false, failures, null, false, null, 0L, 4055935);
                break;
        }
        return objInvoke;
    }
}
