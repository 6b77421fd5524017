/*
 * Bundles many small deferred actions behind one j7.a_2 so that they can be passed around as
 * callbacks. The kind field picks a branch in b(), and that branch casts target and argument to
 * the types it needs. The branches cover UI state updates, note text building, view-model draft
 * and update actions, text-handle positioning, hash-set iteration and HTTP/2 listener and settings
 * handling. Case 17 schedules a new instance of kind 18 to tell the listener about the merged
 * settings.
 * Kinds 2 (the share sheet's Copy, ShareSheetActions), 8, 10 and 11 (the line's attachment Remove,
 * settings suggestion and focus, EntityInserter.NoteInputBar; 10 also the search page's
 * settings-category row, a0.i0_2), 9 (the line's Discard, app.ui.SheetContent kind 1) and 14
 * (RecordingPage) stay here; kind 14 is the default branch.
 * The others, which no live file creates, stand verbatim in DeferredActionAppRoles (out of the build).
 */
package app.items;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.input.TextFieldValue;

import android.content.SharedPreferences;
import androidx.lifecycle.q0_2;
import app.auth.SessionState;
import app.chat.AppViewModel;
import app.chat.ItemModelAlt;
import app.chat.ResultKind;
import app.chat.SettingCategory;
import app.notes.reorganize.Localizer;
import app.ui.ActionTask;
import app.ui3.SizeThreshold;
import app.sayit.LineFile;
import app.sync2.ScopeHelper;
import java.util.ArrayList;
import java.util.List;
import k7.Intrinsics;
import u6.ResultKt;
import u6.Unit;

public final class DeferredAction implements j7.a_2 {
    /**
     * Values 0 to 19 pick a case, and any other value runs the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // j7.a_2
    public final Object b() {
        int selected = this.kind;
        switch (selected) {
            case 2: {
                j7.a_2 callback = (j7.a_2) this.target;
                // The flag is cleared before the callback runs, so the callback already sees it as
                // false.
                NotePanelsKt.setFlag((MutableState) this.argument, false);
                callback.b();
                return Unit.a;
            }
            case 8: {
                AppViewModel this$04 = (AppViewModel) this.target;
                LineFile file = (LineFile) this.argument;
                SessionState sessionState = this$04.lineDrafts;
                Iterable records = this$04.getRecords();
                ArrayList kept = new ArrayList<>();
                for (Object record : records) {
                    // Every record whose id equals the file's id is removed, not just the first
                    // one.
                    if (!Intrinsics.a(((LineFile) record).id, file.id)) {
                        kept.add(record);
                    }
                }
                this$04.setRecords(kept);
                // The new record list is saved with the line's text before the file itself is
                // deleted.
                sessionState.saveDraft(this$04.getEntry().getText(), this$04.getRecords());
                SessionState.deleteFiles(io.sentry.config.a_2.L(file));
                return Unit.a;
            }
            case 9: {
                AppViewModel this$05 = (AppViewModel) this.target;
                FocusManager focus = (FocusManager) this.argument;
                // The note key and the current records are captured before clearing, so that the
                // Undo action (ActionTask kind 11) can restore them.
                String note = this$05.getEntry().getText();
                List records = this$05.getRecords();
                TextFieldValue value = bridge.ComposeValues.textFieldValue("");
                this$05.entryState.setValue(value);
                this$05.setRecords(v6.r_2.e);
                ((SharedPreferences) this$05.lineDrafts.secondary).edit().remove("text").remove("files").apply();
                // The same done object is handed to both the Undo task and the PanelTask launched
                // in the view model's scope.
                k7.p_2 done = new k7.p_2();
                AppViewModel.showMessage(this$05, Localizer.localized("丢掉了", "Discarded"), null,
                        new ScopeHelper(Localizer.localized("拿回来", "Undo"), new ActionTask(done, this$05, note, records, 11)), 2);
                v7.y_2.x(q0_2.g(this$05), null, null, new PanelTask(done, this$05, records, null, 7), 3);
                l1.j_2.a(focus);
                return Unit.a;
            }
            case 10: {
                AppViewModel this$06 = (AppViewModel) this.target;
                SettingCategory selected2 = (SettingCategory) this.argument;
                // Clears the entry text while keeping the current mode, then pushes the category
                // screen.
                this$06.updateEntry("", this$06.getMode());
                this$06.pushEntry(new ItemModelAlt(selected2));
                return Unit.a;
            }
            case 11: {
                AppViewModel this$07 = (AppViewModel) this.target;
                FocusRequester requester = (FocusRequester) this.argument;
                // The mode and busy flag are set before the requester is called, and they are not
                // reset here when the call fails.
                this$07.setMode(ResultKind.Note);
                this$07.busy.setValue(Boolean.TRUE);
                Object outcome;
                try {
                    // An exception from the requester is captured into outcome instead of
                    // propagating, and the caller receives it inside the returned wrapper.
                    bridge.ComposeValues.requestFocus(requester);
                    outcome = Unit.a;
                } catch (Throwable exception) {
                    outcome = ResultKt.b(exception);
                }
                return new u6.o_2(outcome);
            }
            default: {
                AppViewModel this$09 = (AppViewModel) this.target;
                boolean reached = ((SizeThreshold) this.argument).reachedThreshold();
                // loadingState mirrors whether the threshold has been reached at the time of the
                // call.
                this$09.loadingState.setValue(reached);
                return Unit.a;
            }
        }
    }
}
