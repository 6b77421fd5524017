/*
 * Decides whether a checklist item counts as selected for one note, as a predicate over the
 * detail's items (RecordItem, its id the key; primaryIds and secondaryIds are the detail's
 * doneItems and droppedItems). An entry in the shared overrides map, keyed by the note id and the item id, always wins
 * over anything else. Without an override the answer comes from the draft: kind 0 checks the item
 * against primaryIds, and every other kind checks it against secondaryIds.
 */
package app.items;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.config2.DetailModel;
import app.model.RecordItem;
import app.config2.SessionSummary;
import java.util.List;
import java.util.Map;
import k7.Intrinsics;

public final class SectionFilter implements j7.c_2 {
    /**
     * Selects which draft list is consulted: 0 means primaryIds, and any other value means
     * secondaryIds.
     */
    public final int kind;
    public final SessionSummary note;
    public final DetailModel draft;
    /**
     * The map read through this state holds explicit Boolean choices keyed "<note id>:<item id>".
     */
    public final State overrides;

    public SectionFilter(SessionSummary note, DetailModel detailModel, State mutableState2, int i) {
        this.kind = i;
        this.note = note;
        this.draft = detailModel;
        this.overrides = mutableState2;
    }

    @Override // j7.c_2
    public final Object j(Object p0) {
        int selected = this.kind;
        RecordItem item = (RecordItem) p0;
        switch (selected) {
            case 0:
                Intrinsics.e("it", item);
                Map map = (Map) this.overrides.getValue();
                StringBuilder sb = new StringBuilder();
                SessionSummary sessionSummary = this.note;
                sb.append(sessionSummary.id);
                sb.append(":");
                sb.append(item.key);
                // For example, note id 5 and item id "a" give the key "5:a", and a stored false is
                // returned even when primaryIds contains "a".
                Boolean bool = (Boolean) map.get(sb.toString());
                if (bool != null) {
                    return bool;
                }
                DetailModel detailModel = this.draft;
                // A null draft, or a null list, makes the result false.
                List r2 = detailModel != null ? detailModel.doneItems : null;
                if (r2 == null || !r2.contains(item.key)) {
                    return false;
                }
                return true;
            default:
                Intrinsics.e("it", item);
                Map map2 = (Map) this.overrides.getValue();
                StringBuilder sb2 = new StringBuilder();
                SessionSummary sessionSummary2 = this.note;
                sb2.append(sessionSummary2.id);
                sb2.append(":");
                sb2.append(item.key);
                Boolean bool2 = (Boolean) map2.get(sb2.toString());
                if (bool2 != null) {
                    return bool2;
                }
                DetailModel detailModel2 = this.draft;
                List r22 = detailModel2 != null ? detailModel2.droppedItems : null;
                if (r22 == null || !r22.contains(item.key)) {
                    return false;
                }
                return true;
        }
    }
}
