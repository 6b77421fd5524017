/*
 * Written from its caller (no class stood for it): kind 5, the note body's to-do entry
 * (NotePanelsKt.showNoteDetail gives it to RelationViewsKt.renderDetailBody, whose item list draws
 * each actionable item with TodoUiKt.todoRow). It turns one of the note's items (app.model.RecordItem)
 * into the to-do row's UpcomingItem: id "<note id>:<item key>" (as the to-do actions strip it),
 * the note and its shown title, the note's first project, and a done mark when the done filter or
 * the dropped filter (app.items.SectionFilter kinds 0 and 1: pending flags first, then the detail's
 * lists) says so. A dropped item shows as done, as TaskRepository.markItemDropped stores it; the
 * detail keeps no time for either, so the mark is 0.
 */
package callbacks;

import app.config2.SessionSummary;
import app.model.RecordItem;
import app.model.UpcomingItem;
import java.util.List;

public final class SectionLambda implements j7.c_2 {
    public final int kind;
    public final SessionSummary note;
    public final String displayTitle;
    public final j7.c_2 doneFilter;
    public final j7.c_2 droppedFilter;

    public SectionLambda(SessionSummary note, String displayTitle, j7.c_2 doneFilter, j7.c_2 droppedFilter, int kind) {
        this.kind = kind;
        this.note = note;
        this.displayTitle = displayTitle;
        this.doneFilter = doneFilter;
        this.droppedFilter = droppedFilter;
    }

    @Override // j7.c_2
    public final Object j(Object p0) {
        RecordItem item = (RecordItem) p0;
        boolean done = ((Boolean) this.doneFilter.invoke(item)).booleanValue() || ((Boolean) this.droppedFilter.invoke(item)).booleanValue();
        List projects = this.note.projectIds;
        String projectId = projects == null || projects.isEmpty() ? null : (String) projects.get(0);
        return new UpcomingItem(this.note.id + ":" + item.key, this.note.id, this.displayTitle, projectId, null, item.type, item.text,
                item.dueAt, item.allDay, item.certainty, done ? Long.valueOf(0L) : null);
    }
}
