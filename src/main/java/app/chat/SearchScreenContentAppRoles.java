/*
 * Variant 0 of app.chat.SearchScreenContent (the line drawn straight, without the box that fades it
 * while searching), which no live file creates (only the left-out EntityInserterAppRoles.kt did),
 * moved here verbatim with its constructor; variant 1, which the main screen creates, stays in
 * SearchScreenContent.java. Out of the build (README).
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import app.login.core.EntityInserter;
import d0.n_2;
import f2.k_2;
import f2.l_2;
import androidx.compose.ui.Modifier;
import g1.c_2;
import j7.Function2;
import k7.Intrinsics;
import app.model.ProjectSummary;
import androidx.compose.ui.focus.FocusRequester;
import app.recorder.RecordViewModel;
import u0.x_2;
import u6.Unit;

public final class SearchScreenContentAppRoles implements Function2 {

    public final int variant;
    public final AppViewModel viewModel;
    public final RecordViewModel navigator;
    public final ProjectSummary settings;
    public final FocusRequester listState;
    public final j7.c_2 onBack;

    @Override
    public final Object h(Object obj, Object e)
    {
        Integer param = (Integer) e;
        switch (this.variant) {
            case 0: {
                Composer p = (Composer) obj;
                param.getClass();
                // Variant 0 does not read param's value; its flags come from x_2.B(3073) instead.
                int changed = x_2.B(3073);
                EntityInserter.NoteInputBar(this.viewModel, this.navigator, this.settings, this.listState, this.onBack, p, changed);
                return Unit.a;
            }
        }
        return Unit.a;
    }

    /**
     * Sets variant 0, the direct path; marker only tells this constructor apart from the other one
     * and is not stored.
     */
    public SearchScreenContentAppRoles(AppViewModel appViewModel, RecordViewModel recorder, ProjectSummary chatSession, FocusRequester listState, j7.c_2 action, int marker) {
        this.variant = 0;
        this.viewModel = appViewModel;
        this.navigator = recorder;
        this.settings = chatSession;
        this.listState = listState;
        this.onBack = action;
    }
}
