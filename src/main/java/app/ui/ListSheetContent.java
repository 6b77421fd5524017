/*
 * Builds a sheet that lists chat sessions. A non-zero variant wraps a list background around a
 * fresh ListSheetContent with variant 0, made from the same sessions and both states. Variant 0
 * renders one ListItem per session, showing its title and count. The two states are shared by
 * every row's click action.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import app.model.ProjectSummary;

public final class ListSheetContent implements j7.f_2 {
    public final int variant;

    public final ArrayList sessions;

    public final MutableState firstState;
    public final MutableState secondState;

    public ListSheetContent(ArrayList sessions, MutableState firstState, MutableState secondState, int variant) {
        this.variant = variant;
        this.sessions = sessions;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        switch (variant) {
            case 0:
                k7.j_2.e("$this$QzList", (ColumnScope) obj);
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Only the sessions in the list returned by v6.m_2.G0(sessions, 20) are
                    // iterated. Each session's count is turned into a String for the row.
                    for (ProjectSummary session : (List<ProjectSummary>) v6.m_2.G0(this.sessions, 20)) {
                        String title = session.label;
                        String count = String.valueOf(session.sessions);
                        boolean sessionChanged = composer.changedInstance(session);
                        Object onClick = composer.rememberedValue();
                        // Each row's a0.l_2 action is rebuilt only when composer.h reports that
                        // session changed or composer.O returns u0.m_2.a. The action receives the
                        // session together with both states.
                        if (sessionChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new a0.l_2(session, this.firstState, this.secondState, 8);
                            composer.updateRememberedValue(onClick);
                        }
                        app.ui3.Lists.ListItem(title, null, null, null, count, null, null, false, false, false, false, null, (j7.a_2) onClick, composer, 0, 0, 8174);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
            default:
                k7.j_2.e("$this$QzSheet", (ColumnScope) obj);
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The child is constructed with variant 0, which routes it into the list
                    // branch above. Passing any other variant would nest another sheet body
                    // instead.
                    app.ui3.Lists.ListItemBackground(null, c1.l_2.d(985719385, new ListSheetContent(this.sessions, this.firstState, this.secondState, 0), composer), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
        }
    }
}
