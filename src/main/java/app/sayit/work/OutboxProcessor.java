/*
 * Replays the queued edits (write_op rows) of the current account against the API, each with its
 * idempotency key, one at a time in seq order under a mutex. A sent op is deleted; a client error
 * other than 401, 408 and 429 drops it and the run goes on; any other failure pushes its next
 * attempt back (2 s doubling to 5 min, plus jitter) and ends the run, so later ops never overtake
 * it. processWriteQueue returns the time to run again, or null.
 */
package app.sayit.work;

import app.outbox.WriteOpDao;
import app.outbox.WriteOpRow;
import app.remote.Accept;
import app.remote.Answer;
import app.remote.ApiClient;
import app.remote.ApiErrorException;
import app.remote.Move;
import app.remote.NewItem;
import app.remote.None;
import app.remote.ProjectPatch;
import app.remote.Reject;
import app.filing.FilingAction;
import app.pipeline.AdvanceContinuation;
import app.pipeline.PollContinuation;
import app.sync4.SystemClockRefC;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import xyz.obvinex.sayit.core.db.SayItDatabase;

public final class OutboxProcessor implements WriteQueue {
    /**
     * Holds the write-op table through getWriteOpDao(), which each method looks up again when it
     * needs it.
     */
    public final SayItDatabase database;
    public final ApiClient api;
    /**
     * Its current value is the owner of the ops being sent. It is read once when a run starts and
     * then compared at each pass.
     */
    public final StateFlow<String> accountKey;
    public final Object mediaCache;
    /** Run after a replay that sent at least one op, so the server's result is synced back. */
    public final Function0 onSent;
    public final Json json = Json.Default;
    /**
     * Created unlocked; it is taken when processWriteQueue starts, so two replays never send ops
     * at the same time.
     */
    public final Mutex mutex = MutexKt.Mutex(false);
    /**
     * Returns epoch-style milliseconds as a Number; now() unboxes it for the backoff and due
     * checks.
     */
    public Function0 clock = SystemClockRefC.CURRENT_TIME;
    /** Up to 1 s added to each backoff. */
    public Function0 retryJitter = () -> kotlin.random.Random.Default.nextInt(1000);
    /**
     * A fresh key is made for each enqueued op and stored in the row. dispatch reads it from the
     * row, so every resend of that op carries the same key.
     */
    public Function0 idempotencyKeys = () -> UUID.randomUUID().toString();

    public OutboxProcessor(SayItDatabase database, ApiClient api, StateFlow<String> accountKey, Object mediaCache, Function0 onSent) {
        this.database = database;
        this.api = api;
        this.accountKey = accountKey;
        this.mediaCache = mediaCache;
        this.onSent = onSent;
    }

    private long now() {
        return ((Number) clock.invoke()).longValue();
    }

    @Override
    public final Object enqueue(String ownerSub, String kind, String targetId, JsonObject payload, Continuation continuation) {
        // The payload is stored as JSON text, and dispatch parses it back into an object when the
        // op is sent.
        WriteOpRow op = new WriteOpRow(0L, ownerSub, null, kind, targetId, json.encodeToString(JsonObject.Companion.serializer(), payload),
                (String) idempotencyKeys.invoke(), 0, 0L, now(), null);
        // The DAO's suspending insert is returned directly, so the caller resumes when the row is
        // written.
        return database.getWriteOpDao().insert(op, continuation);
    }

    @Override
    public final Object clearAccount(String ownerSub, Continuation continuation) {
        return database.getWriteOpDao().deleteByOwner(ownerSub, continuation);
    }

    // Labels: 1 lock taken, 2 next op read, 3 op sent, 4 sent op deleted, 5 dropped op deleted,
    // 6 retry scheduled, 7 pending counted. token is the owner, value the op and then the time to
    // run again, attempts the sent count, exception a failure of the op being sent.
    public final Object processWriteQueue(Continuation continuation) {
        PollContinuation frame;
        // A resuming frame of this method carries the sign bit in flags; the bit is cleared and
        // the saved state is reused. Any other continuation is wrapped in a fresh frame.
        if (continuation instanceof PollContinuation && (((PollContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (PollContinuation) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new PollContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object in = frame.result;
        int step = frame.flags;
        if (step == 0) {
            ResultKt.throwOnFailure(in);
            // The owner is captured once, before the lock, and the next pass compares it with
            // accountKey.
            frame.token = accountKey.getValue();
            frame.store = mutex;
            frame.flags = 1;
            in = mutex.lock(null, frame);
            if (in == suspended) {
                return suspended;
            }
            step = 1;
        } else if (step < 1 || step > 7) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (step == 1) {
            ResultKt.throwOnFailure(in);
        }
        WriteOpDao dao = database.getWriteOpDao();
        try {
            for (;;) {
                switch (step) {
                    case 1:
                        // The "anon" owner skips sending and counting and goes straight to
                        // unlocking.
                        if ("anon".equals(frame.token)) {
                            step = 8;
                            continue;
                        }
                        step = 10;
                        continue;
                    case 10:
                        // Re-checked each pass so that a sign-out or account switch stops sending
                        // the old account's ops mid-run.
                        if (!frame.token.equals(accountKey.getValue())) {
                            step = 70;
                            continue;
                        }
                        frame.flags = 2;
                        in = dao.nextPending(frame.token, frame);
                        if (in == suspended) {
                            return suspended;
                        }
                        step = 2;
                        continue;
                    case 2: {
                        ResultKt.throwOnFailure(in);
                        WriteOpRow op = (WriteOpRow) in;
                        // With no pending op for this owner, the run ends and counts what is left.
                        if (op == null) {
                            step = 70;
                            continue;
                        }
                        // An op that is not yet due ends the run, and its time becomes the result.
                        // For example, with nextAttemptAt 5000 and now 3000, the run returns 5000,
                        // and ops behind it wait too.
                        if (op.nextAttemptAt > now()) {
                            frame.value = op.nextAttemptAt;
                            step = 70;
                            continue;
                        }
                        frame.value = op;
                        // The failure slot is cleared for each op, so one op's failure is never
                        // read as the next op's.
                        frame.exception = null;
                        frame.flags = 3;
                        // A dispatch that throws before suspending is caught here and handled in
                        // step 3 like a failed result.
                        try {
                            in = dispatch(op, frame);
                            if (in == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            frame.exception = e;
                        }
                        step = 3;
                        continue;
                    }
                    case 3: {
                        WriteOpRow op = (WriteOpRow) frame.value;
                        // A result that carries a failure is rethrown by throwOnFailure and
                        // recorded, unless dispatch already threw.
                        if (frame.exception == null) {
                            try {
                                ResultKt.throwOnFailure(in);
                            } catch (Exception e) {
                                frame.exception = e;
                            }
                        }
                        Object failure = frame.exception;
                        if (failure == null) {
                            frame.flags = 4;
                            in = dao.deleteById(op.seq, frame);
                            if (in == suspended) {
                                return suspended;
                            }
                            step = 4;
                        } else if (failure instanceof CancellationException) {
                            throw (CancellationException) failure;
                        } else if (failure instanceof ApiErrorException && ((ApiErrorException) failure).status >= 400
                                && ((ApiErrorException) failure).status <= 499 && ((ApiErrorException) failure).status != 401
                                && ((ApiErrorException) failure).status != 408 && ((ApiErrorException) failure).status != 429) {
                            // A client error other than these will not succeed on retry.
                            frame.flags = 5;
                            in = dao.deleteById(op.seq, frame);
                            // For example, a 404 drops the op and the run goes on, while a 429 or
                            // 500 takes the retry branch below and ends the run.
                            if (in == suspended) {
                                return suspended;
                            }
                            step = 5;
                        } else {
                            frame.flags = 6;
                            in = computeNextAttempt(op, frame);
                            if (in == suspended) {
                                return suspended;
                            }
                            step = 6;
                        }
                        continue;
                    }
                    case 4:
                        ResultKt.throwOnFailure(in);
                        // attempts counts sent ops only. After each one the loop returns to step
                        // 10, which re-checks the owner and reads the next op.
                        frame.attempts++;
                        step = 10;
                        continue;
                    case 5:
                        ResultKt.throwOnFailure(in);
                        // Dropped ops are counted in count, not in attempts, so a run that only
                        // drops ops does not call onSent.
                        frame.count++;
                        step = 10;
                        continue;
                    case 6:
                        ResultKt.throwOnFailure(in);
                        // The new next-attempt time from computeNextAttempt becomes the result of
                        // the run.
                        frame.value = in;
                        step = 70;
                        continue;
                    case 70:
                        // After a sent or dropped op, value still holds that row; only a Long due
                        // time survives as the result.
                        if (!(frame.value instanceof Long)) {
                            frame.value = null;
                        }
                        frame.flags = 7;
                        in = dao.pendingCount(frame.token, frame);
                        if (in == suspended) {
                            return suspended;
                        }
                        step = 7;
                        continue;
                    case 7:
                        ResultKt.throwOnFailure(in);
                        step = 8;
                        continue;
                    default:
                        // The lock is released before onSent runs, so onSent runs outside the
                        // lock.
                        mutex.unlock(null);
                        if (frame.attempts > 0) {
                            onSent.invoke();
                        }
                        // Returns the time of the op that blocked the run, or null when nothing
                        // waits.
                        return frame.value instanceof Long ? frame.value : null;
                }
            }
        } catch (Throwable t) {
            // Any failure, cancellation included, unlocks the mutex before it propagates.
            mutex.unlock(null);
            throw t;
        }
    }

    // Exponential backoff from 2 s, capped at 5 min, plus jitter; stores the row with one more
    // attempt and returns the new next attempt time.
    public final Object computeNextAttempt(WriteOpRow row, Continuation continuation) {
        AdvanceContinuation frame;
        // A resume of this method reuses its saved frame once the sign bit in flags is cleared.
        if (continuation instanceof AdvanceContinuation && (((AdvanceContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (AdvanceContinuation) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new AdvanceContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.flags) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                // attempts 0 gives 2000 ms, 7 gives 256000 ms, and from 8 on the 300000 ms cap.
                long backoff = Math.min(300_000L, 2L * 1000 * (1L << Math.min(Math.max(0, row.attempts), 20)));
                // For example, with attempts 2, jitter 300 and now 10000, the backoff is 8000 and
                // the next attempt is at 18300.
                long nextAttemptAt = ((Number) retryJitter.invoke()).longValue() + backoff + now();
                // The time is kept in the frame so that it can still be returned after the update
                // suspends.
                frame.token = nextAttemptAt;
                frame.flags = 1;
                // The row is stored with attempts raised by one and the new time; the next backoff
                // grows from that count.
                if (database.getWriteOpDao().updateWriteOp(WriteOpRow.copy$default(row, row.attempts + 1, nextAttemptAt, 1024), frame) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // processWriteQueue keeps the returned time as its own result.
        return Long.valueOf(frame.token);
    }

    // Sends one op; a kind not listed sends nothing, and the op is then deleted as sent.
    public final Object dispatch(WriteOpRow row, Continuation continuation) {
        // A payload that is not a JSON object fails this cast. That is not an ApiErrorException,
        // so the op is retried with backoff and is never dropped.
        JsonObject payload = (JsonObject) json.parseToJsonElement(row.payloadJson);
        String key = row.idempotencyKey;
        switch (row.kind) {
            case "filing": {
                // A missing, non-string or unknown action sends None.
                String action = str(payload.get("action"));
                FilingAction filing;
                if ("answer".equals(action)) {
                    filing = new Answer(orEmpty(str(payload.get("text"))));
                } else if ("accept".equals(action)) {
                    filing = Accept.INSTANCE;
                } else if ("new".equals(action)) {
                    String kind = str(payload.get("kind"));
                    // A missing name is sent as "" and a missing kind as "thing".
                    filing = new NewItem(orEmpty(str(payload.get("name"))), kind != null ? kind : "thing");
                } else if ("move".equals(action)) {
                    filing = new Move(orEmpty(str(payload.get("projectId"))));
                } else if ("reject".equals(action)) {
                    filing = Reject.INSTANCE;
                } else {
                    filing = None.INSTANCE;
                }
                return api.fileAction(row.targetId, filing, key, null, continuation);
            }
            case "project_merge":
                // The payload {"into": ...} is the request body.
                return api.mergeProjects(row.targetId, row.payloadJson, key, null, continuation);
            case "item_due":
                // A missing or unreadable dueAt or allDay is passed as null.
                return api.patchSession(row.targetId, orEmpty(str(payload.get("key"))), longOrNull(payload.get("dueAt")),
                        boolOrNull(payload.get("allDay")), key, null, continuation);
            case "item_done": {
                // A dropped to-do (TaskRepository.markItemDropped) is sent as dropped=true, any
                // other op as its done value.
                boolean dropped = bool(payload.get("dropped"));
                // For example, {"dropped":true,"done":false} sends done=true with dropped=true,
                // while {"done":true} sends done=true with dropped=false.
                return api.updateSessionItem(row.targetId, orEmpty(str(payload.get("key"))), dropped || bool(payload.get("done")), key, null, dropped, continuation);
            }
            case "project_patch": {
                ArrayList<String> aliases = null;
                // A missing or non-array aliases field gives null, and non-string entries in the
                // array are skipped.
                if (payload.get("aliases") instanceof JsonArray) {
                    aliases = new ArrayList<>();
                    for (JsonElement alias : (JsonArray) payload.get("aliases")) {
                        String text = str(alias);
                        if (text != null) {
                            aliases.add(text);
                        }
                    }
                }
                // The clear flags are false unless they are literally true, while pinned stays
                // null when it is absent or unreadable.
                ProjectPatch patch = new ProjectPatch(str(payload.get("label")), str(payload.get("kind")), str(payload.get("description")),
                        bool(payload.get("clearDescription")), aliases, str(payload.get("category")), bool(payload.get("clearCategory")),
                        boolOrNull(payload.get("pinned")));
                return api.updateProject(row.targetId, patch, key, null, continuation);
            }
            case "delete_session":
                return api.deleteSession(row.targetId, key, null, continuation);
            case "layout":
                // The whole payload object is passed on as it stands.
                return api.updateSessionLayout(payload, row.targetId, key, null, continuation);
            default:
                // Unit counts as a successful result in step 3.
                return Unit.INSTANCE;
        }
    }

    private static String orEmpty(String text) {
        return text != null ? text : "";
    }

    public static String str(JsonElement element) {
        // Objects, arrays, JSON null and number or boolean primitives give null, so 5 gives null
        // and "5" gives "5".
        if (!(element instanceof JsonPrimitive) || element instanceof JsonNull || !((JsonPrimitive) element).isString()) {
            return null;
        }
        return ((JsonPrimitive) element).getContent();
    }

    public static boolean bool(JsonElement element) {
        // Only a readable true gives true; a missing, false or unreadable value gives false.
        return Boolean.TRUE.equals(boolOrNull(element));
    }

    // A missing, null or unreadable value gives null.
    private static Boolean boolOrNull(JsonElement element) {
        return element instanceof JsonPrimitive ? JsonElementKt.getBooleanOrNull((JsonPrimitive) element) : null;
    }

    private static Long longOrNull(JsonElement element) {
        // A missing field or a non-primitive gives null, as does a value that cannot be read as a
        // long.
        return element instanceof JsonPrimitive ? JsonElementKt.getLongOrNull((JsonPrimitive) element) : null;
    }
}
