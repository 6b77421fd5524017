/*
 * Acts as a two-argument callback that draws the input bar from EntityInserter.NoteInputBar
 * using the stored view model, recorder, session, list state and action. The constructor that is
 * called fixes variant. Variant 0 forwards straight to NoteInputBar. Variant 1 first uses the
 * integer flags to decide whether to draw at all. It then wraps the bar in a node built from
 * n_2.d, with a modifier that depends on the view model's searchingState.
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

public final class SearchScreenContent implements j7.e_2 {

    public final int variant;

    public final AppViewModel viewModel;

    public final RecordViewModel navigator;

    public final ProjectSummary settings;

    public final FocusRequester listState;

    public final j7.c_2 onBack;

    /**
     * Sets variant 1, the wrapped path in h.
     */
    public SearchScreenContent(AppViewModel appViewModel, RecordViewModel recorder, ProjectSummary chatSession, FocusRequester listState, j7.c_2 action) {
        this.variant = 1;
        this.viewModel = appViewModel;
        this.navigator = recorder;
        this.settings = chatSession;
        this.listState = listState;
        this.onBack = action;
    }

    @Override
    public final Object h(Object obj, Object e) 
    {

        // The second argument carries integer flags, and each branch casts the first argument to
        // u0.q_2.
        Integer param = (Integer) e;
        switch (this.variant) {
            default: {
                Composer p = (Composer) obj;
                int i = param.intValue();
                // The body runs only when p.R returns true; p.R receives i & 1 and whether the low
                // two bits differ from 2, so i = 2 passes 0 and false while i = 3 passes 1 and
                // true; otherwise p.U() is called and nothing is drawn.
                if (p.shouldExecute((i & 3) != 2, 1 & i)) {

                    AppViewModel appViewModel = this.viewModel;

                    boolean isSearch = ((Boolean) appViewModel.searchingState.getValue()).booleanValue();

                    Modifier modifier3 = androidx.compose.ui.Modifier.Companion;
                    // While searching, the base modifier is first passed through x1.c_2.f with
                    // 0.0f.
                    if (isSearch) {
                        modifier3 = x1.c_2.f(modifier3, 0.0f);
                    }
                    MeasurePolicy tmpBox = n_2.d(c_2.e, false);

                    int groupId = Long.hashCode(p.getCompositeKeyHashCode());
                    CompositionLocalMap cc = p.getCurrentCompositionLocalMap();
                    Modifier tmpModifier = g1.a_2.c(modifier3, p);

                    l_2.a.getClass();
                    Function0 ANNOTATOR = k_2.b;
                    // p.c0() here and p.p(true) after the input bar bracket the node, so the bar
                    // is emitted inside it; when p.S is set the node is created with k_2.b,
                    // otherwise p.m0() is called.
                    p.startReusableNode();
                    if (p.getInserting()) {
                        p.createNode(ANNOTATOR);
                    } else {
                        p.useNode();
                    }
                    x_2.z(k_2.f, tmpBox, p);
                    x_2.z(k_2.e, cc, p);
                    kotlin.jvm.functions.Function2 CUSTOM_ANNOTATOR = k_2.g;
                    int insertIndec = groupId;
                    // The group id is written only when p.S is set or p.O() holds a different
                    // value, so an unchanged id is not rewritten.
                    if (p.getInserting() || !Intrinsics.a(p.rememberedValue(), Integer.valueOf(insertIndec))) {
                        u0.a_2.l(insertIndec, p, insertIndec, CUSTOM_ANNOTATOR);
                    }
                    x_2.z(k_2.d, tmpModifier, p);

                    // Passes the flag value 3072 here, while variant 0 passes x_2.B(3073).
                    EntityInserter.NoteInputBar(appViewModel, this.navigator, this.settings, this.listState, this.onBack, p, 3072);
                    p.endNode();
                } else {
                    p.skipToGroupEnd();
                }
                return Unit.a;
            }
        }
    }

}
