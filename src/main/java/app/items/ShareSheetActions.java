/*
 * Builds the share sheet for a piece of text as a composable lambda taking a ContentScope, a
 * Composer and an int of changed flags. Variant 0 wraps ListItemBackground around a second
 * instance of this class with variant 1, which gives it all the same fields. Variant 1 then draws
 * four rows: Copy, Send to an app, Save as file and Copy the original. Each row's click action is
 * kept in the composer's remembered slots, read in the same order on every pass, and rebuilt only
 * when one of its keys changes.
 */
package app.items;

import android.content.Context;

import app.chat.AppViewModel;
import app.chat.NoteAction2;
import app.config2.SessionSummary;
import androidx.activity.compose.ManagedActivityResultLauncher;
import app.notes.reorganize.Localizer;
import app.remote.TaskRunner;
import app.sayit.jobs.MultiTask;
import app.ui.ActionTask;
import app.ui3.ListItemKt;

import kotlin.jvm.functions.Function0;
import j7.Function3;

import k7.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import u6.Unit;

public final class ShareSheetActions implements j7.f_2 {
    // 0 renders the sheet, any other value renders the action list inside it
    public final int variant;
    public final Function0 onCopy;
    public final String content;
    public final Function0 onSend;
    public final Context context;
    public final ManagedActivityResultLauncher saveLauncher;
    public final SessionSummary document;
    public final Function0 onCopyOriginal;
    public final AppViewModel viewModel;
    /**
     * Every row's action receives this state, yet no remember key includes it, so swapping in a
     * new state object alone does not rebuild any action.
     */
    public final MutableState state;

    /**
     * The argument order differs from the field order, and the trailing int picks the variant: 0
     * for the sheet, anything else for the list.
     */
    public ShareSheetActions(Function0 copyAction, String str, Function0 sendAction,
                             Context context, ManagedActivityResultLauncher launcherCallback, SessionSummary sessionSummary,
                             Function0 copyOriginalAction, AppViewModel appViewModel, MutableState mutableState2, int i) {
        this.variant = i;
        this.onCopy = copyAction;
        this.content = str;
        this.onSend = sendAction;
        this.context = context;
        this.saveLauncher = launcherCallback;
        this.document = sessionSummary;
        this.onCopyOriginal = copyOriginalAction;
        this.viewModel = appViewModel;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Object contentScope = obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.e("$this$QzSheet", contentScope);
                // When this call returns false, the whole group is skipped and nothing is drawn;
                // otherwise the list body is composed inside the background.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The nested instance is built with variant 1 and the same ten values, so the
                // sheet and the list always share one set of actions and one state.
                ListItemKt.ListItemBackground(null, c1.l_2.d(-703882023, new ShareSheetActions(this.onCopy, this.content, this.onSend, this.context, saveLauncher, document, this.onCopyOriginal, this.viewModel, this.state, 1), composer), composer, 3072);
                return Unit.INSTANCE;

            default:
                Object contentScope2 = obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.e("$this$QzList", contentScope2);
                // If the caller left bits 1–2 unset, the scope's change status is written into
                // them. A changed scope gives 4 and an unchanged one gives 2. For example,
                // incoming 0 with a changed scope becomes 4, so the later (intValue2 & 14) == 4
                // tests are true and the send and copy-original actions are rebuilt.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(contentScope2) ? 4 : 2;
                }
                if (!composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String localized = Localizer.localized("复制", "Copy");
                Function0 copyAction = this.onCopy;
                MutableState state = this.state;
                boolean changed = composer2.changed(copyAction);
                // Each rememberedValue/updateRememberedValue pair works on the composer's next
                // slot, so the four rows must always run in this order. Inserting a row or
                // skipping one conditionally would misalign the stored actions.
                Object rememberedValue = composer2.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                // The Copy action is rebuilt only when onCopy changes or the slot still holds the
                // emptyMarker value, meaning it has not been filled yet.
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new DeferredAction(2, copyAction, state);
                    composer2.updateRememberedValue(rememberedValue);
                }
                ListItemKt.ListItem(localized, null, null, null, null, null, null, false, false, false, false, null, (j7.a_2) rememberedValue, composer2, 0, 0, 8190);
                String localized2 = Localizer.localized("发到别的应用", "Send to an app");
                String str = this.content;
                boolean changed2 = composer2.changed(str);
                Function0 sendAction = this.onSend;
                // The send action is keyed on the text, the send callback, the scope's change bit
                // and, on the next line, the context instance. A change to any of them replaces
                // the ActionTask.
                boolean z = changed2 | composer2.changed(sendAction) | ((intValue2 & 14) == 4);
                Context context = this.context;
                boolean changedInstance = z | composer2.changedInstance(context);
                Object rememberedValue2 = composer2.rememberedValue();
                MutableState mutableState2 = state;
                if (changedInstance || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new NoteAction2(str, sendAction, contentScope2, mutableState2, context);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                ListItemKt.ListItem(localized2, null, null, null, null, null, null, false, false, false, false, null, (j7.a_2) rememberedValue2, composer2, 0, 0, 8190);
                String localized3 = Localizer.localized("存成文件", "Save as file");
                ManagedActivityResultLauncher launcherCallback = this.saveLauncher;
                boolean changedInstance2 = composer2.changedInstance(launcherCallback);
                SessionSummary sessionSummary = this.document;
                boolean changedInstance3 = changedInstance2 | composer2.changedInstance(sessionSummary);
                Object rememberedValue3 = composer2.rememberedValue();
                // The save action depends only on the launcher and document instances. Text
                // changes never rebuild it, because it receives the SessionSummary rather than the
                // content string.
                if (changedInstance3 || rememberedValue3 == emptyMarker) {
                    rememberedValue3 = new MultiTask(launcherCallback, sessionSummary, mutableState2, 22);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                // This is the only row that fills the fifth ListItem argument, with ".md", so its
                // flag and mask arguments differ from the other three rows.
                ListItemKt.ListItem(localized3, null, null, null, ".md", null, null, false, false, false, false, null, (j7.a_2) rememberedValue3, composer2, 24576, 0, 8174);
                String localized4 = Localizer.localized("复制原话", "Copy the original");
                // Copy the original uses the widest key set: context, scope bit, text, callback
                // and, below, the view model. All of them are handed to the TaskRunner.
                boolean z2 = composer2.changedInstance(context) | ((intValue2 & 14) == 4) | composer2.changed(str);
                Function0 copyOriginalAction = this.onCopyOriginal;
                boolean changed3 = z2 | composer2.changed(copyOriginalAction);
                AppViewModel appViewModel = this.viewModel;
                boolean changedInstance4 = changed3 | composer2.changedInstance(appViewModel);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changedInstance4 || rememberedValue4 == emptyMarker) {
                    TaskRunner taskRunner = new TaskRunner(context, str, appViewModel, mutableState2, copyOriginalAction, 6);
                    composer2.updateRememberedValue(taskRunner);
                    rememberedValue4 = taskRunner;
                }
                ListItemKt.ListItem(localized4, null, null, null, null, null, null, false, false, false, false, null, (j7.a_2) rememberedValue4, composer2, 0, 0, 8190);
                return Unit.INSTANCE;

        }
    }
}
