/*
 * Runs as a no-argument action that reports a chosen date to the onPicked callback, with kind
 * selecting how. Kind 0 converts the stored selection through AppViewModel.computeTimeValue and
 * passes no label. Any other kind computes next Monday in the system default zone, keeps the
 * selection's time of day when one is present, and passes a localized label. Both paths pass FALSE
 * as the second argument.
 */
package app.ui;

import app.chat.AppViewModel;
import app.model.UpcomingItem;
import app.notes.reorganize.Localizer;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class ReminderTask implements j7.a_2 {
    public final j7.f_2 repository;
    public final AppViewModel callback;
    public final UpcomingItem reminder;
    /**
     * 0 forwards the selection unchanged; any other value means "next Monday".
     */
    public final int kind;

    public ReminderTask(j7.f_2 onPicked, AppViewModel appViewModel, UpcomingItem dateSelection, int kind) {
        this.kind = kind;
        this.repository = onPicked;
        this.callback = appViewModel;
        this.reminder = dateSelection;
    }

    @Override
    public final Object b() {
        int dayValue = 1;
        switch (this.kind) {
            case 0:
                UpcomingItem dateSelection = this.reminder;
                Long time = dateSelection.dueAt;
                boolean hasTime = dateSelection.allDay;
                this.repository.e(AppViewModel.computeTimeValue(time, hasTime), Boolean.FALSE, null);
                return u6.b0_2.a;
            default:
                UpcomingItem selection = this.reminder;
                j7.f_2 onPicked = this.repository;
                Long selectedTime = selection.dueAt;
                boolean selectedHasTime = selection.allDay;
                ZoneId zone = ZoneId.systemDefault();
                ZonedDateTime atZone = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(zone);
                // Sunday is mapped to 0 so the formula below gives 1 day ahead. Monday (1) gives
                // 0, which becomes 7, and Saturday (6) gives 2.
                if (atZone.getDayOfWeek() == DayOfWeek.SUNDAY) {
                    dayValue = 0;
                } else {
                    DayOfWeek dayOfWeek = atZone.getDayOfWeek();
                    dayValue = dayOfWeek.getValue();
                }
                // Days until next Monday; a full week when today is Monday.
                int daysUntilMonday = (8 - dayValue) % 7;
                long daysAhead = daysUntilMonday != 0 ? daysUntilMonday : 7;
                // When timeOf returns null, both time components are passed as null to
                // atDaysAhead.
                kotlin.Pair timeOfDay = Localizer.timeOf(selectedTime, selectedHasTime, zone);
                onPicked.e(Localizer.atDaysAhead(atZone, daysAhead, timeOfDay != null ? (Integer) timeOfDay.getFirst() : null, timeOfDay != null ? (Integer) timeOfDay.getSecond() : null), Boolean.FALSE, Localizer.localize("下周一", "next Monday"));
                return u6.b0_2.a;
        }
    }
}
