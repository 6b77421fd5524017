package app.message;

import app.model.RecordItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TaskStats {
    public static final Set<String> TASK_TYPES = v6.l_2.l1(new String[]{"todo", "deadline", "event"});

    public static ThreadFrameCursor collectPending(List<RecordItem> items, List<String> done) {
        HashSet doneSet = v6.m_2.y1(done);
        ArrayList pending = new ArrayList();
        int total = 0;
        int undated = 0;
        // A null items list is replaced by v6.r_2.e, so it yields a cursor with all counts zero.
        Iterator it = (items == null ? v6.r_2.e : items).iterator();
        while (it.hasNext()) {
            RecordItem item = (RecordItem) it.next();
            if (TASK_TYPES.contains(item.type) && item.mine) {
                total++;
                // Done tasks still count toward total, but toward neither undated nor pending.
                if (doneSet.contains(item.key)) {
                    continue;
                } else {
                    Long dueAt = item.dueAt;
                    if (dueAt == null) {
                        undated++;
                    } else {
                        pending.add(dueAt);
                    }
                }
            }
        }
        // total becomes the cursor's limit, undated becomes its position, and items holds the due
        // times of pending dated tasks.
        return new ThreadFrameCursor(total, undated, pending);
    }

    public static List<Long> parseIds(String raw) {
        if (raw == null || raw.length() == 0) {
            return v6.r_2.e;
        }
        Iterable parts = s7.l_2.K0(raw, new char[]{','});
        ArrayList result = new ArrayList();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            // Parts for which s7.s_2.r0 returns null are dropped rather than failing the whole
            // parse.
            Long id = s7.s_2.r0((String) it.next());
            if (id != null) {
                result.add(id);
            }
        }
        return result;
    }

    public static String joinIds(ArrayList<Long> ids) {
        return v6.m_2.l1(ids, ",", null, null, null, 62);
    }

    public static int countRecentSince(int base, List<Long> activeAts, long now) {
        int added = 0;
        if (!activeAts.isEmpty()) {
            // The threshold is one day, 86,400,000 ms, before now, and an entry exactly on it
            // counts. With now 100,000,000, an entry at 13,600,000 adds one.
            long threshold = now - 86400000L;
            for (Number activeAt : activeAts) {
                if (activeAt.longValue() >= threshold) {
                    added++;
                    if (added < 0) {
                        s4.u_2.v0();
                        throw null;
                    }
                }
            }
        }
        return base + added;
    }
}
