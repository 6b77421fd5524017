/*
 * Id 0 of app.outbox.SessionPartsContinuation (session rows merged with per-session count rows of
 * a SessionRepository2 into SessionItem values), which no file creates, moved here verbatim; it
 * names SessionRepository2, SessionRow, SessionCountRow and BadgeCounter, which no file declares.
 * Out of the build (README).
 */
package app.outbox;

import app.notes.reorganize.BadgeCounter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.config2.SessionItem;

public final class SessionPartsContinuationAppRoles extends a7.j_2 implements j7.f_2<Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public final int $r8$classId;
    public final Object captured;

    public SessionPartsContinuationAppRoles(Object obj, kotlin.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.$r8$classId = i;
        this.captured = obj;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                // Each call builds a new instance, so every call's inputs sit in that instance's
                // own L$0 and L$1 and calls made through e do not share inputs.
                SessionPartsContinuation sessionPartsContinuation = new SessionPartsContinuation((SessionRepository2) this.captured, (kotlin.coroutines.Continuation) obj3, 0);
                sessionPartsContinuation.L$0 = (List) obj;
                sessionPartsContinuation.L$1 = (List) obj2;
                return sessionPartsContinuation.q(u6.b0_2.a);
        }
        return null;
    }

    @Override
    public final Object q(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                Iterable sessions = (List) this.L$0;
                Iterable countRows = (List) this.L$1;
                u6.a_2.e(obj);
                SessionRepository2 sessionRepository2 = (SessionRepository2) this.captured;
                // The clock is read once before the loops, so every row is counted against the
                // same moment.
                long now = ((Number) sessionRepository2.clock.b()).longValue();
                // Group the count rows by the session they belong to.
                LinkedHashMap grouped = new LinkedHashMap();
                // Groups keep the order in which their first count row appears: for rows (s1,a),
                // (s2,b), (s1,c) the groups are s1 → [a, c] and s2 → [b].
                for (Object obj2 : countRows) {
                    String key = ((SessionCountRow) obj2).sessionId;
                    Object group = grouped.get(key);
                    if (group == null) {
                        group = new ArrayList();
                        grouped.put(key, group);
                    }
                    ((List) group).add(obj2);
                }
                // Sum the counts of each group at the current time.
                LinkedHashMap counts = new LinkedHashMap(v6.v_2.g0(grouped.size()));
                for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                    Object key = entry.getKey();
                    Iterator it = ((List) entry.getValue()).iterator();
                    int total = 0;
                    while (it.hasNext()) {
                        SessionCountRow row = (SessionCountRow) it.next();
                        Set keys = BadgeCounter.KEYS;
                        // Each row's value is parsed and then scored together with its kind at
                        // time now; the session total is the plain sum of these per-row results.
                        total += BadgeCounter.count(row.kind, BadgeCounter.parse(row.value), now);
                    }
                    counts.put(key, new Integer(total));
                }
                // Output follows the order of sessions, not of counts, and holds exactly one item
                // per session row; a count group whose sessionId matches no session is dropped.
                ArrayList arrayList = new ArrayList(v6.n_2.g0(sessions, 10));
                for (SessionRow sessionRow : (Iterable<SessionRow>) sessions) {
                    SessionItem item = sessionRepository2.toItem(sessionRow);
                    Number number = (Integer) counts.get(sessionRow.sessionId);
                    // A session with no count rows keeps whatever count toItem gave it.
                    if (number != null) {
                        // Replaces only the count; every other field keeps its value.
                        item = SessionItem.copy$default(item, null, null, null, null, null, false, number.intValue(), 3583);
                    }
                    arrayList.add(item);
                }
                return arrayList;
            }
        }
        return null;
    }
}
