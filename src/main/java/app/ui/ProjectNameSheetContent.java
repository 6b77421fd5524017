/*
 * Lays out a sheet for naming a project: a text field bound to nameState, a session list, a row of
 * two actions, and a Done button. The field reads its text from nameState each time this runs and
 * gets an e2_2 built around the same state as its change callback. onDone is shared by the field
 * and the Done button. The two middle sections are separate content objects built with variant 0
 * from this object's fields.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.sayit.jobs.StateSetter;


import java.util.ArrayList;

import app.model.ProjectSummary;

public final class ProjectNameSheetContent implements j7.f_2 {

    public final MutableState nameState;

    public final j7.a_2 onDone;

    public final boolean showAll;
    public final ArrayList candidates;
    public final ProjectSummary session;
    public final app.chat.AppViewModel navigator;
    public final MutableState selectionState;
    public final j7.a_2 firstAction;

    public final j7.a_2 secondAction;

    public ProjectNameSheetContent(MutableState nameState, j7.a_2 onDone, boolean showAll, ArrayList candidates, ProjectSummary session, app.chat.AppViewModel navigator, MutableState selectionState, j7.a_2 firstAction, j7.a_2 secondAction) {
        this.nameState = nameState;
        this.onDone = onDone;
        this.showAll = showAll;
        this.candidates = candidates;
        this.session = session;
        this.navigator = navigator;
        this.selectionState = selectionState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        k7.j_2.e("$this$QzSheet", (ColumnScope) obj);
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            MutableState state = this.nameState;
            String str = (String) state.getValue();
            boolean stateChanged = composer.changed(state);
            Object onNameChange = composer.rememberedValue();
            // The e2_2 callback is rebuilt only when composer.f reports state changed or
            // composer.O returns u0.m_2.a. Otherwise the stored one is reused.
            if (stateChanged || onNameChange == Composer.Companion.getEmpty()) {
                onNameChange = new StateSetter(state, 6);
                composer.updateRememberedValue(onNameChange);
            }
            String nameLabel = app.notes.reorganize.Localization.localized("项目的名字", "Project name");
            Modifier fill = androidx.compose.foundation.layout.a_2.a;
            // onDone goes both to this TextField and to the TextButton below, so both invoke the
            // same action.
            app.ui3.ButtonComponentsKt.TextField(str, (functions.Action) onNameChange, nameLabel, fill, null, null, false, true, 0, 0, this.onDone, null, null, composer, 805309440, 60912);
            // The session list receives showAll, candidates, session, navigator and
            // selectionState. Variant 0 selects its branch.
            app.ui3.Lists.ListItemBackground(null, c1.l_2.d(-839220240, new ComposeContentLambda(this.showAll, this.candidates, this.session, this.navigator, this.selectionState, 0), composer), composer, 3072);
            // firstAction and secondAction are handed to SheetActionsContent in that order, with
            // variant 0.
            app.ui3.Lists.ListItemBackground(null, c1.l_2.d(-1857090841, new ExportSettingsLambda(this.firstAction, this.secondAction, 0), composer), composer, 3072);
            app.ui3.ButtonComponentsKt.TextButton(app.notes.reorganize.Localization.localized("好了", "Done"), this.onDone, null, app.ui3.Emphasis.Primary, app.ui3.ButtonSize.Lg, false, true, false, false, false, null, null, composer, 1600512, 0, 16292);
        } else {
            composer.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
