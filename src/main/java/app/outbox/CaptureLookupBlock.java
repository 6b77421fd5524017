/*
 * Reads one row by its key on the connection passed to j: kind 10 the outbox_capture row with a
 * clientCaptureId (OutboxDao.readCapture), any other kind the recording row with an id
 * (SessionRepository.runRead). Either read returns null when no row matches.
 */
package app.outbox;

/**
 * key holds a clientCaptureId when kind is 10 and a recording id for every other kind; both fields
 * are fixed at construction.
 */
public final class CaptureLookupBlock implements j7.c_2 {
    public final String key;
    public final int kind;

    public CaptureLookupBlock(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        b5.a_2 connection = (b5.a_2) obj;
        k7.j_2.e("_connection", connection);
        // Only the value 10 selects the outbox read; 0 or any other kind falls through to the
        // recording query.
        if (this.kind == 10) {
            b5.c_2 statement = connection.G0("SELECT * FROM outbox_capture WHERE clientCaptureId = ?");
            try {
                statement.Z(1, this.key);
                // Only the first matching row is read, and the finally block closes the statement
                // both on return and on a thrown error.
                return statement.w0() ? readCapture(statement) : null;
            } finally {
                statement.close();
            }
        }
        b5.c_2 statement = connection.G0("SELECT * FROM recording WHERE id = ?");
        try {
            statement.Z(1, this.key);
            if (!statement.w0()) {
                return null;
            }
            // The interruptedAt index is looked up once because it is used twice, and a null
            // column yields a null Long rather than 0.
            int interruptedAt = x4.f_2.j(statement, "interruptedAt");
            // id, state, origin and ownerSub are read as present, while silencesJson, captureId
            // and notesJson go through text and may be null.
            return new RecordingRow(statement.p(x4.f_2.j(statement, "id")), statement.p(x4.f_2.j(statement, "state")),
                    statement.p(x4.f_2.j(statement, "origin")), statement.getLong(x4.f_2.j(statement, "startedAt")),
                    statement.getLong(x4.f_2.j(statement, "durationMs")),
                    statement.isNull(interruptedAt) ? null : Long.valueOf(statement.getLong(interruptedAt)),
                    text(statement, "silencesJson"), text(statement, "captureId"), statement.p(x4.f_2.j(statement, "ownerSub")),
                    text(statement, "notesJson"));
        } finally {
            statement.close();
        }
    }

    /** The outbox_capture row the statement stands on; columns are looked up by name. */
    static OutboxCaptureRow readCapture(b5.c_2 statement) {
        // CaptureListBlock also calls this, once per row. offline and awaitingLogin are stored as
        // integers where any nonzero value means true, and attempts and localFailures are narrowed
        // to int.
        return new OutboxCaptureRow(statement.getLong(x4.f_2.j(statement, "seq")), statement.p(x4.f_2.j(statement, "clientCaptureId")),
                statement.p(x4.f_2.j(statement, "channel")), statement.p(x4.f_2.j(statement, "source")),
                statement.getLong(x4.f_2.j(statement, "capturedAt")), statement.p(x4.f_2.j(statement, "timeZone")),
                statement.p(x4.f_2.j(statement, "preview")), statement.p(x4.f_2.j(statement, "state")),
                (int) statement.getLong(x4.f_2.j(statement, "attempts")), statement.getLong(x4.f_2.j(statement, "nextAttemptAt")),
                text(statement, "lastError"), text(statement, "lastErrorId"), statement.getLong(x4.f_2.j(statement, "offline")) != 0,
                (int) statement.getLong(x4.f_2.j(statement, "localFailures")), text(statement, "step"),
                statement.getLong(x4.f_2.j(statement, "awaitingLogin")) != 0, text(statement, "contextJson"),
                text(statement, "preparedJson"), statement.getLong(x4.f_2.j(statement, "leaseUntil")),
                statement.getLong(x4.f_2.j(statement, "createdAt")), statement.p(x4.f_2.j(statement, "ownerSub")),
                text(statement, "environmentId"), statement.getLong(x4.f_2.j(statement, "holdUntil")), text(statement, "appendTo"));
    }

    /** A nullable text column. */
    static String text(b5.c_2 statement, String column) {
        // The null check comes first, so a null column returns null instead of being read as text.
        int index = x4.f_2.j(statement, column);
        return statement.isNull(index) ? null : statement.p(index);
    }
}
