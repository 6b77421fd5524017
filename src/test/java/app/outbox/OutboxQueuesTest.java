/*
 * Runs two queue checks against a fresh in-memory Room database that each test builds and closes.
 * Java cannot call the DAOs' suspend functions directly, so each call goes through run, which
 * hands the call a coroutine continuation inside runBlocking. The first test queues write ops for
 * two owners and checks per-owner order, counting and deletion. The second stores an uploading
 * capture, releases it and checks when nextWaitingCapture hands it out.
 */
package app.outbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import androidx.room.Room;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import xyz.obvinex.sayit.core.db.SayItDatabase;

/** The queues the outbox (J14) and the queued edits (J16) run on. */
@RunWith(RobolectricTestRunner.class)
public class OutboxQueuesTest {
    /**
     * The lambda gets the runBlocking coroutine's own continuation and passes it to the suspend
     * function, so runBlocking returns that call's result. The result comes back as Object, so
     * callers cast it.
     */
    private static Object run(Function1<Continuation, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    /**
     * Every op is the same apart from owner and idempotency key, so the order the test sees can
     * come only from insertion order.
     */
    private static WriteOpRow op(String ownerSub, String key) {
        return new WriteOpRow(0L, ownerSub, null, "delete_session", "s1", "{}", key, 0, 0L, 1L, null);
    }

    @Test
    public void opsComeOutPerOwnerInSeqOrderAndLeaveWhenDeleted() throws Exception {
        SayItDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SayItDatabase.class).build();
        WriteOpDao ops = database.getWriteOpDao();
        run(c -> ops.insert(op("sub", "k1"), c));
        run(c -> ops.insert(op("other", "k2"), c));
        run(c -> ops.insert(op("sub", "k3"), c));

        // "other"'s op was inserted between k1 and k3 but is skipped, and the count of 2 for "sub"
        // covers k1 and k3 only.
        WriteOpRow first = (WriteOpRow) run(c -> ops.nextPending("sub", c));
        assertEquals("k1", first.idempotencyKey);
        assertEquals(2, run(c -> ops.pendingCount("sub", c)));
        // Deleting the head by its seq makes k3 the next pending op.
        run(c -> ops.deleteById(first.seq, c));
        assertEquals("k3", ((WriteOpRow) run(c -> ops.nextPending("sub", c))).idempotencyKey);

        // Clearing one owner leaves the other owner's single op queued.
        run(c -> ops.deleteByOwner("sub", c));
        assertNull(run(c -> ops.nextPending("sub", c)));
        assertEquals(1, run(c -> ops.pendingCount("other", c)));
        database.close();
    }

    /** A capture left uploading goes back to waiting, and a hold keeps it back until it ends. */
    @Test
    public void releasedCaptureIsDueAgainUntilHeld() throws Exception {
        SayItDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SayItDatabase.class).build();
        OutboxDao dao = database.getLocalStateDao();
        OutboxCaptureRow row = new OutboxCaptureRow(0, "c1", "line", "app", 2, "UTC", "typed", "uploading", 0, 0, null, null,
            false, 0, null, false, null, null, 0, 2, "sub", null, 0, null);
        run(c -> x4.f_2.o(new TransactionBlock(dao, row, 0), database, c, false, true));
        long now = System.currentTimeMillis();
        // A capture in the uploading state is not handed out as waiting.
        assertNull(run(c -> dao.nextWaitingCapture(now, 0, "sub", List.of(), c)));

        // Releasing at the current time reports one row moved back to waiting.
        assertEquals(1, run(c -> dao.releaseStale(now, c)));
        assertEquals("c1", ((OutboxCaptureRow) run(c -> dao.nextWaitingCapture(now, 0, "sub", List.of(), c))).clientCaptureId);
        // Asked at now the sent capture is held back, but asked at now + 60 s it is due again, so
        // the hold ends by that time.
        run(c -> dao.markSent(now + 60_000, "c1", c));
        assertNull(run(c -> dao.nextWaitingCapture(now, 0, "sub", List.of(), c)));
        assertEquals("c1", ((OutboxCaptureRow) run(c -> dao.nextWaitingCapture(now + 60_000, 0, "sub", List.of(), c))).clientCaptureId);
        database.close();
    }
}
