/*
 * Lets the user pick another session as a source from a list shown in a sheet. Variant 0 frames
 * the sheet and rebuilds this class with variant 1; any non-zero variant draws the list. The list
 * reads sessions from sourcesState and drops the current session (same id), pending sessions and
 * legacy sessions. It passes the rest with a limit of 15 to takeLast, then draws one row per
 * returned session with its display title and relative day. Tapping a row runs a NoteAction2 built
 * from the view model, the tapped session, the current session and the onSelect state.
 */
package app.notes.ui;

import app.chat.NoteAction2;
import app.model.SessionSummary;
import app.recording.ui.EditorViewModel;
import app.recording.ui.SearchHelpers;
import app.ui3.ComponentsKt;
import app.ui3.ListScope;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

import collections.ImmutableListCopier;

import functions.Callback;
import functions.Invocable;

import intrinsics.Intrinsics;

import lambdas.ComposableLambdaKt;

import layout.ContinuationState;

public final class SourceListContent implements Invocable {
    public final SessionSummary item;
    public final EditorViewModel repository;
    /**
     * Shared state passed to every row's action, so a pick is written where the caller can read
     * it.
     */
    public final MutableState onSelect;
    /**
     * Read on each pass of the list branch; reading a Compose State here makes the list recompose
     * when the sources change.
     */
    public final State sourcesState;
    public final int variant;

    public SourceListContent(EditorViewModel editorViewModel, SessionSummary sessionSummary, State valueHolder, MutableState mutableValue, int i) {
        this.variant = i;
        this.repository = editorViewModel;
        this.item = sessionSummary;
        this.sourcesState = valueHolder;
        this.onSelect = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                final ContinuationState continuationState = (ContinuationState) obj;
                final Composer composer = (Composer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$QzSheet", continuationState);
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Rebuilds with the same view model, session and states, and sets the variant
                    // to 1 so the framed content is the list.
                    ComponentsKt.drawFramedContent(432, ComposableLambdaKt.composableLambda(-496607281, new SourceListContent(this.repository, this.item, this.sourcesState, this.onSelect, 1), composer), null, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                final ListScope listScope = (ListScope) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$QzList", listScope);
                // Fills in the scope-changed bits when the caller left them unset: 4 if listScope
                // changed, otherwise 2.
                int i3 = (i2 & 6) == 0 ? (composer2.changed(listScope) ? 4 : 2) | i2 : i2;
                if (composer2.shouldExecute((i3 & 19) != 18, i3 & 1)) {
                    Iterable iterable = (Iterable) this.sourcesState.getValue();
                    ArrayList arrayList = new ArrayList();
                    // Other finished, non-legacy sessions
                    for (Object obj4 : iterable) {
                        SessionSummary sessionSummary = (SessionSummary) obj4;
                        // Example: with sources A (current), B (pending), C (legacy) and D, only D
                        // is kept.
                        if (!Intrinsics.areEqual(sessionSummary.id, this.item.id) && !SearchHelpers.isPending(sessionSummary) && !sessionSummary.legacy) {
                            arrayList.add(obj4);
                        }
                    }
                    // Each session returned by takeLast for the limit 15 gets one row, in the
                    // order of the returned list.
                    for (final SessionSummary sessionSummary2 : (List<SessionSummary>) ImmutableListCopier.takeLast(15, arrayList)) {
                        String displayTitle = SearchHelpers.displayTitle(sessionSummary2);
                        String formatRelativeDay = SearchHelpers.formatRelativeDay(sessionSummary2.capturedAt);
                        EditorViewModel editorViewModel = this.repository;
                        // Remember runs once per row, so the slot positions follow row order; the
                        // action is re-created when the view model, the row's session or the
                        // current session changes.
                        boolean changed = composer2.changedInstance(editorViewModel) | composer2.changedInstance(sessionSummary2) | composer2.changedInstance(this.item);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == ComposerKt.Empty) {
                            Object noteAction2 = new NoteAction2(editorViewModel, sessionSummary2, this.item, this.onSelect, 7);
                            composer2.updateRememberedValue(noteAction2);
                            rememberedValue = noteAction2;
                        }
                        // The relative day of the session's capture time is passed as the row's
                        // secondary text, next to its display title.
                        ComponentsKt.expandableRow(listScope, displayTitle, null, formatRelativeDay, false, false, false, (Callback) rememberedValue, composer2, i3 & 14, 0, 2030);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
