/*
 * Composes the header row for one section of a note. The section is found by matching the given id
 * against each DocSection's id, falling back to its index as text when the id is null. A matched
 * section is shown through showExpandableHeader, with a composable body of EditSectionContent that
 * shares the selection, expansion and scroll states. For an untitled section, the label is empty
 * for index 0 and otherwise built by a0.i_2.j from index + 1 and "§", and no expand callback is
 * passed.
 */
package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.chat.AppViewModel;
import app.model.DocSection;
import app.config2.SessionSummary;
import java.util.Iterator;
import java.util.List;
import k7.Intrinsics;
import u6.Unit;

public final class SectionListContent implements j7.h_2 {
    public final List sections;
    public final MutableState selectedIndex;
    public final boolean isEditable;
    public final MutableState expandedState;
    public final AppViewModel viewModel;
    public final SessionSummary note;
    public final boolean isReadOnly;
    public final MutableState scrollState;

    public SectionListContent(List list, MutableState mutableState2, boolean z, MutableState mutableState22, AppViewModel viewModel, SessionSummary note, boolean z2, MutableState mutableState23) {
        this.sections = list;
        this.selectedIndex = mutableState2;
        this.isEditable = z;
        this.expandedState = mutableState22;
        this.viewModel = viewModel;
        this.note = note;
        this.isReadOnly = z2;
        this.scrollState = mutableState23;
    }

    @Override // j7.h_2
    public final Object k(Object p0, Object p1, Object p2, Object p3, Object p4) {
        String sectionId = (String) p0;
        boolean expanded = ((Boolean) p1).booleanValue();
        j7.a_2 onExpanded2 = (j7.a_2) p2;
        Composer $composer = (Composer) p3;
        int $changed = ((Integer) p4).intValue();
        Intrinsics.e("sectionId", sectionId);
        // When the caller leaves a parameter's change bits at zero, they are filled in: 4, 32 or
        // 256 when $composer.f, g or h returns true, and otherwise 2, 16 or 128.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(sectionId) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $changed |= $composer.changed(expanded) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $changed |= $composer.changedInstance(onExpanded2) ? 256 : 128;
        }
        // The body is skipped only when $composer.R returns false for the low bit and for the
        // masked bits (1171) differing from 1170.
        if ($composer.shouldExecute(($changed & 1171) != 1170, $changed & 1)) {
            List arrayList = this.sections;
            Iterator iterator = arrayList.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    // index becomes -1 when no section matches the id.
                    index = -1;
                    break;
                }
                DocSection editRef = (DocSection) iterator.next();
                String id = editRef.id;
                if (id == null) {
                    id = String.valueOf(editRef.index);
                }
                // The first matching section wins, so duplicate ids resolve to the earliest one.
                if (Intrinsics.a(id, sectionId)) {
                    break;
                }
                index++;
            }
            DocSection section = (DocSection) v6.m_2.t0(index, arrayList);
            // Nothing is drawn when section is null.
            if (section != null) {
                String title = section.title;
                // A titled section gets the expand callback; an untitled one gets null. The
                // expanded parameter's change bits (mask 112) are passed on together with 0xc00.
                NotePanelsKt.showExpandableHeader(title == null ? index == 0 ? "" : a0.i_2.j(index + 1, "§") : title, expanded, title == null ? null : onExpanded2,
                        c1.l_2.d(4191915, new EditSectionContent(index, this.selectedIndex, section, this.isEditable, this.expandedState, this.viewModel, this.note, this.isReadOnly, this.scrollState), $composer),
                        $composer, $changed & 112 | 0xc00);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
