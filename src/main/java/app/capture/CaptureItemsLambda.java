/*
 * The outbox items MessageRepository.captures combines: the capture rows of an owner (and those of
 * no owner) as OutboxItem values. Id 1 of app.outbox.SessionPartsContinuation, moved here from
 * that group. e copies the two inputs into a fresh instance's L$0 and L$1, then runs q.
 */
package app.capture;

import app.outbox.OutboxCaptureRow;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaptureItemsLambda extends a7.j_2 implements j7.f_2<Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public final Object captured;

    public CaptureItemsLambda(Object obj, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.captured = obj;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
            CaptureItemsLambda sessionPartsContinuation2 = new CaptureItemsLambda((MessageRepository) this.captured, (kotlin.coroutines.Continuation) obj3);
            sessionPartsContinuation2.L$0 = (List) obj;
            sessionPartsContinuation2.L$1 = (String) obj2;
            return sessionPartsContinuation2.q(u6.b0_2.a);
    }

    @Override
    public final Object q(Object obj) {
            u6.a_2.e(obj);
            Iterable iterable = (List) this.L$0;
            String ownerSub = (String) this.L$1;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                OutboxCaptureRow it = (OutboxCaptureRow) obj2;
                // A row with an empty ownerSub is kept for every caller; otherwise k7.j_2.a
                // decides, comparing the row's ownerSub with the requested one.
                if (it.ownerSub.length() == 0 || k7.j_2.a(it.ownerSub, ownerSub)) {
                    arrayList.add(obj2);
                }
            }
            ArrayList arrayList2 = new ArrayList(v6.n_2.g0(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                OutboxCaptureRow outboxCaptureRow = (OutboxCaptureRow) it2.next();
                // timeZone, localFailures, contextJson, preparedJson, leaseUntil, createdAt,
                // ownerSub, environmentId, holdUntil and appendTo are not carried into the
                // OutboxItem.
                arrayList2.add(new OutboxItem(outboxCaptureRow.clientCaptureId, outboxCaptureRow.seq, outboxCaptureRow.channel, outboxCaptureRow.source, outboxCaptureRow.capturedAt, outboxCaptureRow.preview, outboxCaptureRow.state, outboxCaptureRow.attempts, outboxCaptureRow.nextAttemptAt, outboxCaptureRow.lastError, outboxCaptureRow.offline, outboxCaptureRow.step, outboxCaptureRow.awaitingLogin, outboxCaptureRow.lastErrorId));
            }
            return arrayList2;
    }
}
