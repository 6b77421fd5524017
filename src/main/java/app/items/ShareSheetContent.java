/*
 * Composable lambdas for the share sheet of a SessionSummary, selected by variant. Variant 0 wraps
 * ListItemBackground around a variant 2 instance built from the same summary, state and view
 * model. Variant 2 lists one row per kind derived from the summary's attachment labels; only the
 * summary's current kind gets the lambdaCache argument, and clicking a row runs an ActionTask.
 * Variant 1 draws an Answer button for an input scope, whose enabled flag comes from the String
 * held in the shared state.
 */
package app.items;

import androidx.compose.runtime.internal.ComposableLambda;
import app.chat.AppViewModel;
import app.config2.AttachmentModel;
import app.config2.SessionSummary;
import app.notes.reorganize.Localizer;
import app.notes.reorganize.MediaKinds;
import app.ui.ActionTask;
import app.ui3.ButtonComponentsKt;
import app.ui3.ListItemKt;

import j7.Function0;
import j7.Function3;

import k7.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import u6.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShareSheetContent implements j7.f_2 {
    // 0 renders the sheet, 1 the input's answer button, any other value the kind list
    public final int variant;
    /**
     * Variant 2 reads this summary's parts and kind, and the other two variants pass it on to
     * their actions.
     */
    public final SessionSummary shareData;
    public final AppViewModel viewModel;
    public final MutableState state;

    /**
     * Here the int comes first and the view model last; the three-argument constructor below
     * always yields variant 1.
     */
    public ShareSheetContent(int i, SessionSummary sessionSummary,
                             MutableState mutableState2, AppViewModel appViewModel) {
        this.variant = i;
        this.shareData = sessionSummary;
        this.viewModel = appViewModel;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = (Integer) obj3;
        SessionSummary sessionSummary = this.shareData;
        AppViewModel appViewModel = this.viewModel;
        MutableState mutableState2 = this.state;
        // Every remember block in this method compares the composer's remembered slot with this
        // marker to detect a slot that has never been filled.
        Object emptyMarker = Composer.Companion.getEmpty();
        kotlin.Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (this.variant) {
            case 0:
                Object sheetScope = obj;
                Composer composer = (Composer) obj2;
                Intrinsics.e("$this$QzSheet", sheetScope);
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The sheet variant never draws rows itself; it delegates to a fresh variant 2
                    // instance with the same values.
                    ListItemKt.ListItemBackground(null, c1.l_2.d(-1434943102, new ShareSheetContent(2, sessionSummary, mutableState2, appViewModel), composer), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;

            case 1:
                Object layoutScope2 = obj;
                Composer composer2 = (Composer) obj2;
                Intrinsics.e("$this$QzInput", layoutScope2);
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String localized = Localizer.localized("告诉它", "Answer");
                    // The button's action is rebuilt when the view model, the summary instance or
                    // the state object changes.
                    boolean z2 = composer2.changedInstance(appViewModel) | composer2.changedInstance(sessionSummary) | composer2.changed(mutableState2);
                    Object rememberedValue = composer2.rememberedValue();
                    if (z2 || rememberedValue == emptyMarker) {
                        rememberedValue = new SectionActions(0, sessionSummary, mutableState2, appViewModel);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The enabled argument is the negation of x0 applied to the state's current
                    // value. The state must therefore hold a String here, or the cast throws.
                    ButtonComponentsKt.Button(localized, (Function0) rememberedValue, null, null, !s7.l_2.x0((String) mutableState2.getValue()), false, composer2, 0, 108);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;

            default:
                Object contentScope = obj;
                Composer composer3 = (Composer) obj2;
                Intrinsics.e("$this$QzList", contentScope);
                if (composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    z = true;
                }
                if (!z) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                int i = MediaKinds.DEFAULT_LIMIT;
                List list = sessionSummary.parts;
                // The labels list is presized with the parts count, or 10 when that count is not
                // known. Every element of parts must be an AttachmentModel, or the cast fails.
                ArrayList arrayList = new ArrayList(v6.n_2.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((AttachmentModel) it.next()).kind);
                }
                // One row is drawn per returned kind. Each row remembers its own action in its own
                // slot, so the number and order of kinds decide which slot belongs to which row.
                for (String str : (List<String>) MediaKinds.kindsForAttachments(arrayList)) {
                    String describeSource = NotePanelsKt.describeSource(str);
                    // The kind is compared with equals. When the summary's kind is null or absent
                    // from the list, every row gets a null seventh argument.
                    boolean areEqual = Intrinsics.areEqual(sessionSummary.kind, str);
                    ComposableLambda function3 = NotePanelsKt.panelSlot;
                    if (!areEqual) {
                        function3 = null;
                    }
                    // The kind string is part of the key, so if the kinds shift position between
                    // passes, the action in that slot is rebuilt for its new kind.
                    boolean changedInstance = composer3.changedInstance(appViewModel) | composer3.changedInstance(sessionSummary) | composer3.changed(str);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changedInstance || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new ActionTask(appViewModel, sessionSummary, str, mutableState2, 8);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    ListItemKt.ListItem(describeSource, null, null, null, null, null, function3, false, false, false, false, null, (Function0) rememberedValue2, composer3, 0, 0, 8126);
                }
                return unit;
        }
    }

    /**
     * This overload hard-codes variant 1, which is the Answer button, and takes its arguments in a
     * different order from the four-argument constructor.
     */
    public ShareSheetContent(SessionSummary sessionSummary, MutableState mutableState2, AppViewModel appViewModel) {
        this.variant = 1;
        this.viewModel = appViewModel;
        this.shareData = sessionSummary;
        this.state = mutableState2;
    }
}
