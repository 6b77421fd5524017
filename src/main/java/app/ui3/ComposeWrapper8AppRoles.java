/*
 * Kinds 0, 1, 2, 4, 5 and the default of app.ui3.ComposeWrapper8 (the restarts of a contextual
 * menu, an item list, the older note detail, an action label, a message link and a choice list),
 * which no live file creates, moved here verbatim with their constructors; out of the build.
 * Kind 3 hands on to ComposeWrapper8, which holds its body.
 */
package app.ui3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.model.SessionDetail;
import app.config2.SessionSummary;
import app.notes.ui.NoteScreens;
import app.recording.ui.EditorViewModel;
import app.recording.ui.RecordQuery;
import androidx.compose.ui.Modifier;
import j7.Function2;
import j7.Function3;
import u6.Unit;

import java.util.List;

/**
 * Restart lambda that calls one of several composables again, using the arguments it stored, the
 * Composer passed as its first argument and a flag word built from current. Each constructor fixes
 * $kind and fills the five shared Object slots in its own order. invoke switches on $kind and
 * casts each slot back to the type that kind's constructor stored, so a slot's meaning depends on
 * the kind: modifier is a Modifier for most kinds, but kind 5 reads it as a ComposableLambda.
 * Every branch returns Unit.INSTANCE.
 */
public final class ComposeWrapper8AppRoles implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int $kind;
    /**
     * Untyped argument slots shared by all kinds; which parameter each holds is set by the
     * constructor that chose $kind, so they are only meaningful through the matching case in
     * invoke.
     */
    public final Object modifier;
    public final Object icon;
    public final Object viewModel;
    public final Object action;
    public final Object content;
    /**
     * Stored changed flags of the original call; every direct call passes it with bit 0 set, as
     * current | 1, while kind 3 hands it to ComposeWrapper8 unchanged.
     */
    public final int current;

    /**
     * Builds kind 3, storing the five values in the order ComposeWrapper8's constructor later
     * receives them.
     */
    public ComposeWrapper8AppRoles(Modifier modifier, ReaderMode icon, SnackbarState viewModel, kotlin.jvm.functions.Function2 action, ComposableLambda content, int i, int current) {
        this.$kind = 3;
        this.modifier = modifier;
        this.icon = icon;
        this.viewModel = viewModel;
        this.action = action;
        this.content = content;
        this.current = current;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts slots to the types its own constructor stored; if $kind does not match
        // the constructor used, the first cast throws ClassCastException.
        switch (this.$kind) {
            case 0:
                j7.a_2 onDismiss = (j7.a_2) this.icon;
                String title = (String) this.action;
                String text = (String) this.content;
                Modifier modifier2 = (Modifier) this.modifier;
                j7.a_2 onConfirm = (j7.a_2) this.viewModel;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComponentsKt.ContextualMenu(onDismiss, title, text, modifier2, onConfirm, composer, u0.w_2.A(this.current | 1));
                return Unit.INSTANCE;
            case 1:
                List items = (List) this.icon;
                j7.c_2 onSelect = (j7.c_2) this.content;
                String label = (String) this.action;
                Modifier modifier3 = (Modifier) this.modifier;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = u0.w_2.A(this.current | 1);
                // Kind 1 passes viewModel on uncast, as the plain Object its constructor accepted.
                QzComponents.selectionList(items, this.viewModel, onSelect, label, modifier3, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                String actionLabel = (String) this.action;
                String value = (String) this.content;
                j7.a_2 onAction = (j7.a_2) this.icon;
                Modifier modifier4 = (Modifier) this.modifier;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.viewModel;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                SearchBarKt.ActionLabel(actionLabel, value, onAction, modifier4, interactionSource, composer3, u0.w_2.A(this.current | 1));
                return Unit.INSTANCE;
            case 3:
                // Creates a new ComposeWrapper8 from the same slots, with 0 as its int argument
                // and current as is, and returns whatever its invoke returns; a fresh object is
                // built on every call.
                return new ComposeWrapper8((Modifier) this.modifier, (ReaderMode) this.icon, (SnackbarState) this.viewModel, (kotlin.jvm.functions.Function2) this.action, (ComposableLambda) this.content, 0, this.current).invoke(obj, obj2);
            case 4:
                // Kinds 4 and 5 are only reachable through the last constructor, whose obj, obj2
                // and obj3 arguments land in action, content and modifier.
                EditorViewModel viewModel3 = (EditorViewModel) this.icon;
                RecordQuery query = (RecordQuery) this.viewModel;
                SessionSummary summary = (SessionSummary) this.action;
                SessionDetail detail = (SessionDetail) this.content;
                Modifier modifier7 = (Modifier) this.modifier;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                NoteScreens.showNoteDetail(viewModel3, query, summary, detail, modifier7, composer5, u0.w_2.A(this.current | 1));
                return Unit.INSTANCE;
            case 5:
                EditorViewModel viewModel4 = (EditorViewModel) this.icon;
                RecordQuery navController = (RecordQuery) this.viewModel;
                String headerText = (String) this.action;
                j7.c_2 onChange = (j7.c_2) this.content;
                // Kind 5 reads the modifier slot as a ComposableLambda, because the last
                // constructor's third object goes there.
                ComposableLambda painter = (ComposableLambda) this.modifier;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                NoteScreens.showDocumentHeader(viewModel4, navController, headerText, onChange, painter, composer6, u0.w_2.A(this.current | 1));
                return Unit.INSTANCE;
            // Runs for kind 6, set by the constructor taking a Function3, and for any $kind that
            // has no case of its own.
            default:
                String message = (String) this.action;
                z.c_2 source = (z.c_2) this.viewModel;
                Modifier modifier8 = (Modifier) this.modifier;
                Function3 button = (Function3) this.content;
                j7.a_2 link = (j7.a_2) this.icon;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                z.g_2.c(message, source, modifier8, button, link, composer7, u0.w_2.A(this.current | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 constructor: icon and viewModel hold the two j7.a_2 callbacks, which become the first
     * and fifth ContextualMenu arguments.
     */
    public ComposeWrapper8AppRoles(j7.a_2 icon, String action, String content, Modifier modifier, j7.a_2 viewModel, int current) {
        this.$kind = 0;
        this.icon = icon;
        this.action = action;
        this.content = content;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.current = current;
    }

    public ComposeWrapper8AppRoles(String action, String content, j7.a_2 icon, Modifier modifier, MutableInteractionSource viewModel, int current) {
        this.$kind = 2;
        this.action = action;
        this.content = content;
        this.icon = icon;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.current = current;
    }

    /**
     * Kind 6 constructor; since no case matches 6, invoke falls through to the default branch for
     * it.
     */
    public ComposeWrapper8AppRoles(String action, z.c_2 viewModel, Modifier modifier, Function3 content, j7.a_2 icon, int current) {
        this.$kind = 6;
        this.action = action;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.content = content;
        this.icon = icon;
        this.current = current;
    }

    /**
     * Kind 1 constructor: the list goes in icon and the j7.c_2 callback in content, matching the
     * casts in case 1.
     */
    public ComposeWrapper8AppRoles(List icon, Object viewModel, j7.c_2 content, String action, Modifier modifier, int current) {
        this.$kind = 1;
        this.icon = icon;
        this.viewModel = viewModel;
        this.content = content;
        this.action = action;
        this.modifier = modifier;
        this.current = current;
    }

    /**
     * Takes $kind from i2 and current from i; the casts in invoke agree with EditorViewModel in
     * icon and RecordQuery in viewModel only when i2 is 4 or 5.
     */
    public ComposeWrapper8AppRoles(EditorViewModel editorViewModel, RecordQuery recordQuery, Object obj, Object obj2, Object obj3, int i, int i2) {
        this.$kind = i2;
        this.icon = editorViewModel;
        this.viewModel = recordQuery;
        this.action = obj;
        this.content = obj2;
        this.modifier = obj3;
        this.current = i;
    }
}
