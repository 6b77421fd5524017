package app.sayit;

import app.message.DayBoundaries;
import app.message.EventFormatter;
import app.notes.reorganize.Planned;
import app.model.UpcomingItem;
import base.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import ordering.PermissionList;
import reminders.PlannedReminder;
import reminders.ReminderFilter;
import reminders.ReminderSource;
import runtime.Checks;
import v6.CollectionSizes;
import v6.EmptyList;
import v6.ImmutableListCopier;
import v6.ListKt;

public final class ReminderMapper implements ReminderFilter {
    public static final ReminderMapper INSTANCE = new ReminderMapper();

    @Override
    public final List select(List arrayList, long j) {
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ReminderSource reminderSource = (ReminderSource) it.next();
            Checks.checkParam("s", reminderSource);
            arrayList2.add(new UpcomingItem(reminderSource.id, reminderSource.sessionId, "", null, null, "todo", reminderSource.text, reminderSource.dueAt, reminderSource.allDay, null, reminderSource.doneAt));
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            UpcomingItem upcomingItem = (UpcomingItem) it2.next();
            Long l = upcomingItem.dueAt;
            // Items without a due time produce no reminders.
            if (l != null && upcomingItem.certainty == null) {
                // All-day items remind the evening before and in the morning; timed ones 24h and 2h ahead.
                List offsets;
                if (upcomingItem.allDay) {
                    TimeZone zone = DayBoundaries.zone;
                    Pair[] pairs = new Pair[2];
                    // For all-day items both slots are built even when the due day has passed; the
                    // per-slot check below filters them against j.
                    pairs[0] = new Pair("eve", DayBoundaries.atHour(-1, 20, l));
                    pairs[1] = new Pair("day", DayBoundaries.atHour(0, 9, l));
                    offsets = ListKt.listOf(pairs);
                } else if (l.longValue() > j) {
                    Pair[] pairs = new Pair[2];
                    // Example: due at 100,000,000 gives 24h at 13,600,000 and 2h at 92,800,000;
                    // with j = 50,000,000 only the 2h reminder is kept.
                    pairs[0] = new Pair("24h", Long.valueOf(l.longValue() - 86400000L));
                    pairs[1] = new Pair("2h", Long.valueOf(l.longValue() - 7200000L));
                    offsets = ListKt.listOf(pairs);
                } else {
                    offsets = EmptyList.INSTANCE;
                }
                for (Pair pair : (List<Pair>) offsets) {
                    String str = (String) pair.first;
                    long jLongValue = ((Number) pair.second).longValue();
                    if (jLongValue > j) {
                        // The key joins item id, slot label and time, such as "a1@2h@92800000", so
                        // each slot of each item gets its own key.
                        String key = upcomingItem.id + "@" + str + "@" + jLongValue;
                        String body = EventFormatter.formatEvent(upcomingItem, jLongValue);
                        // A null formatted body is stored as an empty string.
                        if (body == null) {
                            body = "";
                        }
                        arrayList3.add(new Planned(key, upcomingItem.id, upcomingItem.sessionId, jLongValue, upcomingItem.text, body));
                    }
                }
            }
        }
        // The sorted planned entries are then converted field by field into PlannedReminder values
        // in that order.
        Iterable iterableSortedWith = ImmutableListCopier.sortedWith(arrayList3, PermissionList.compareBy(new PlannedSessionKey(), new PlannedIdKey()));
        ArrayList arrayList4 = new ArrayList(CollectionSizes.sizeOrDefault(iterableSortedWith, 10));
        Iterator it3 = iterableSortedWith.iterator();
        while (it3.hasNext()) {
            Planned planned = (Planned) it3.next();
            Checks.checkParam("p", planned);
            arrayList4.add(new PlannedReminder(planned.id, planned.itemId, planned.sessionId, planned.at, planned.title, planned.body));
        }
        return arrayList4;
    }
}
