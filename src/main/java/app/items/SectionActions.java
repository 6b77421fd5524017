/*
 * Click handlers for a page, chosen by mode, that read a text state and send the result through
 * the view model. Mode 0 and the default both file the page under an Answer of the trimmed text, but
 * only the default skips blank text. Mode 1 renames the page and mode 2 creates a new item. The
 * three-argument constructor always builds mode 1. Mode 1 renames through SendTextTask kind 6.
 */
package app.items;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.chat.AppViewModel;
import app.common.TextJoin;
import app.config2.SessionSummary;
import app.notes.reorganize.Localizer;
import app.remote.Answer;
import app.remote.NewItem;
import app.chat.SendTextTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SectionActions implements j7.a_2 {
    public final int $$delegatedProperties;
    public final AppViewModel $repository;
    public final SessionSummary $page;
    public final MutableState $state;

    public SectionActions(SessionSummary sessionSummary, MutableState mutableState2, AppViewModel appViewModel) {
        this.$$delegatedProperties = 1;
        this.$page = sessionSummary;
        this.$repository = appViewModel;
        this.$state = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.$$delegatedProperties) {
            case 0:
                String id = this.$page.id;
                // Whitespace-only text is submitted here as an empty answer.
                Answer answerPayload = new Answer(StringsKt.trim((String) this.$state.getValue()).toString());
                this.$repository.refile(id, answerPayload, null);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState2 = this.$state;
                String id2 = (String) mutableState2.getValue();
                String trimmed;
                if (id2 != null) {
                    trimmed = StringsKt.trim(id2).toString();
                } else {
                    trimmed = null;
                }
                // The state is cleared before any check, so the rename input closes even when
                // nothing is sent.
                mutableState2.setValue(null);
                // Rename only to a non-empty, different name
                if (trimmed != null && trimmed.length() != 0) {
                    SessionSummary sessionSummary = this.$page;
                    if (!trimmed.equals(sessionSummary.title)) {
                        String id3 = sessionSummary.id;
                        SessionSummary sessionSummary2 = this.$page;
                        String name = sessionSummary2.title;
                        AppViewModel appViewModel = this.$repository;
                        appViewModel.getClass();
                        Intrinsics.checkNotNullParameter("id", id3);
                        appViewModel.launchTask(null, null, new SendTextTask(appViewModel, id3, trimmed, name, null, 6));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState22 = this.$state;
                String id4 = (String) mutableState22.getValue();
                // Mode 2 throws if the state holds null.
                Intrinsics.checkNotNull(id4);
                String string = StringsKt.trim(id4).toString();
                // Whitespace-only input leaves the state untouched and submits nothing. Otherwise
                // the state is cleared and the NewItem, typed "thing", is submitted with a message
                // naming it.
                if (string.length() > 0) {
                    mutableState22.setValue(null);
                    String id5 = this.$page.id;
                    NewItem newItem = new NewItem(string, "thing");
                    String message = Localizer.pick(TextJoin.join("新建了「", string, "」"),
                            "Created \u201c" + string + "\u201d");
                    this.$repository.refile(id5, newItem, message);
                }
                return Unit.INSTANCE;
            default:
                State mutableState23 = this.$state;
                // The default mode submits only when the text has at least one non-whitespace
                // character.
                if (!StringsKt.isBlank((String) mutableState23.getValue())) {
                    String id6 = this.$page.id;
                    Answer answerPayload2 = new Answer(StringsKt.trim((String) mutableState23.getValue()).toString());
                    this.$repository.refile(id6, answerPayload2, null);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for any mode; values above 2 all take the default branch.
     */
    public SectionActions(int i, SessionSummary sessionSummary, MutableState mutableState2, AppViewModel appViewModel) {
        this.$$delegatedProperties = i;
        this.$repository = appViewModel;
        this.$page = sessionSummary;
        this.$state = mutableState2;
    }
}
