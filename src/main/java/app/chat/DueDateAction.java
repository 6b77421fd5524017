/*
 * Computes a new due timestamp for an UpcomingItem and passes it to onPick together with
 * Boolean.FALSE and an optional label. Kind 0 takes the timestamp from
 * EditorViewModel.timestampFor with the item's dueAt and allDay and sends no label. Other kinds
 * compute the next Monday in the system time zone from the current clock and send a localized
 * label.
 */
package app.chat;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import app.notes.reorganize.Localizer;
import app.message.Schedule;

import app.model.UpcomingItem;

import app.recording.ui.EditorViewModel;

/**
 * The due row's date chips (FlowRowComposable): kind 0 moves the item to tomorrow, any other kind to
 * the next Monday, both keeping the item's time of day when it has one (not all-day).
 */
public final class DueDateAction implements j7.a_2 {
    public final int kind;
    public final j7.f_2 onPick;
    public final EditorViewModel viewModel;
    public final UpcomingItem item;

    public DueDateAction(j7.f_2 onPick, EditorViewModel viewModel, UpcomingItem item, int kind) {
        this.kind = kind;
        this.onPick = onPick;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    UpcomingItem item = this.item;
                    Long dueTime = item.dueAt;
                    boolean allDay = item.allDay;
                    // getClass on viewModel makes a null view model fail with NullPointerException
                    // before the static timestampFor call.
                    viewModel.getClass();
                    Long timestamp = EditorViewModel.timestampFor(dueTime, allDay);
                    Boolean flag = Boolean.FALSE;
                    onPick.e(timestamp, flag, null);
                    break;
                }
            default:
                {
                    UpcomingItem item = this.item;
                    Long dueTime = item.dueAt;
                    boolean allDay = item.allDay;
                    viewModel.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    ZoneId zone = ZoneId.systemDefault();
                    k7.j_2.d("systemDefault(...)", zone);
                    ZonedDateTime time = Instant.ofEpochMilli(currentTimeMillis).atZone(zone);
                    // Days until the next Monday; on a Monday this is a full week ahead.
                    int daysUntilMonday = (8 - (time.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : time.getDayOfWeek().getValue())) % 7;
                    long days = daysUntilMonday != 0 ? daysUntilMonday : 7;
                    // When toTimeOfDay returns null, both time arguments to toEpochMillis are
                    // null; otherwise its e and f fields are passed as Integers.
                    u6.l_2 timeOfDay = Schedule.toTimeOfDay(dueTime, allDay, zone);
                    Long nextMonday = Schedule.toEpochMillis(time, days, timeOfDay != null ? (Integer) timeOfDay.e : null,
                            timeOfDay != null ? (Integer) timeOfDay.f : null);
                    Boolean flag = Boolean.FALSE;
                    String label = Localizer.pick("下周一", "next Monday");
                    onPick.e(nextMonday, flag, label);
                    break;
                }
        }
        return u6.b0_2.a;
    }
}
