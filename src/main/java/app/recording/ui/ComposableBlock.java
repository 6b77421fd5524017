/*
 * Composable lambda that renders ComposerBar from five captured values, with the route chosen by
 * kind. Kind 0 calls ComposerBar directly. Every other kind first checks the changed flags, then
 * either skips the group or emits a layout node and places ComposerBar inside it. The node's
 * modifier depends on the editor view model's hidden flag. The five-argument constructor always
 * yields kind 1, which takes the node path.
 */
package app.recording.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.composer.ComposerBarKt;
import app.model.ProjectSummary;
import app.recorder.RecordViewModel;
import app.sayit.async.HoldGate;




public final class ComposableBlock implements j7.e_2 {
    /**
     * Selects the branch in h: 0 for the direct call, any other value for the node-wrapped path.
     */
    public final int kind;
    /**
     * The generic fields are cast in h: state to EditorViewModel, view to RecordViewModel,
     * viewModel to ProjectSummary, session to HoldGate and onAction to j7.c_2, so callers must
     * pass those types.
     */
    public final Object state;
    public final Object view;
    public final Object viewModel;
    public final Object onAction;
    public final Object session;

    public ComposableBlock(Object state, Object view, Object viewModel, Object session, Object onAction, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.view = view;
        this.viewModel = viewModel;
        this.session = session;
        this.onAction = onAction;
    }

    @Override
    public final Object h(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    EditorViewModel editorViewModel = (EditorViewModel) this.state;
                    RecordViewModel recordViewModel = (RecordViewModel) this.view;
                    ProjectSummary note = (ProjectSummary) this.viewModel;
                    HoldGate gate = (HoldGate) this.session;
                    j7.c_2 action = (j7.c_2) this.onAction;
                    Composer composer = (Composer) obj;
                    // Kind 0 ignores the changed argument and passes a flags value built by
                    // u0.w_2.A instead.
                    ComposerBarKt.ComposerBar(editorViewModel, recordViewModel, note, gate, action, composer, u0.w_2.A(3137));
                    break;
                }
            default:
                {
                    EditorViewModel editorViewModel = (EditorViewModel) this.state;
                    RecordViewModel recordViewModel = (RecordViewModel) this.view;
                    ProjectSummary note = (ProjectSummary) this.viewModel;
                    HoldGate gate = (HoldGate) this.session;
                    j7.c_2 action = (j7.c_2) this.onAction;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) changed;
                    // With changedFlags = 2 the first argument is false and the low bit is 0, so
                    // the composer may take the else branch and jump to the group end; with
                    // changedFlags = 3 the first argument is true.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // Box around the bar; fully transparent while the view model hides it.
                        boolean hidden = (Boolean) editorViewModel.hidden.getValue();
                        Modifier base = g1.m_2.a;
                        Modifier modifier = hidden ? s4.u_2.H(base, 0.0F) : base;
                        MeasurePolicy measurePolicy = d0.n_2.d(g1.c_2.e, false);
                        // The composite key hash is read before the node starts so it can be
                        // stored on the node below.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(modifier, composer);
                        Function0 factory = f2.k_2.b;
                        composer.startReusableNode();
                        // A fresh node is created only while inserting; on recomposition the
                        // existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                        u0.w_2.y(f2.k_2.e, locals, composer);
                        Function2 setHash = f2.k_2.g;
                        // The hash setter runs when inserting or when the check of the remembered
                        // value against hashCode fails, so an unchanged hash is not rewritten.
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                            u0.a_2.l(hashCode, composer, hashCode, setHash);
                        }
                        u0.w_2.y(f2.k_2.d, materialized, composer);
                        // ComposerBar is emitted between startReusableNode and endNode, so it
                        // becomes the content of this node.
                        ComposerBarKt.ComposerBar(editorViewModel, recordViewModel, note, gate, action, composer, 3136);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
        }
        return u6.b0_2.a;
    }

    public ComposableBlock(EditorViewModel state, RecordViewModel view, ProjectSummary viewModel, HoldGate session, j7.c_2 onAction) {
        this.kind = 1;
        this.state = state;
        this.view = view;
        this.viewModel = viewModel;
        this.session = session;
        this.onAction = onAction;
    }
}
