/*
 * The kinds of app.ui.ComposeContentLambda that no file in the knot creates (0), moved here
 * verbatim; kinds 1 (SheetContent's date row), 2, 3 (app/settings/SettingsRows.kt), 4 and 5 (the default) stay in
 * ComposeContentLambda.java. Out of the build (README).
 */
/*
 * Draws one of six list, button-row or toggle bodies through a single e method, picking the body
 * from the integer variant stored at construction. The constructors fill variant, flag and four
 * Object slots, and e casts those slots back to the types its branch expects, so a slot holding
 * the wrong type fails with ClassCastException only when e runs. Every branch passes bits of
 * changedArg to composer.R and either emits its rows or calls composer.U. Callback objects are
 * stored through composer.j0, read back through composer.O, and rebuilt when their captured inputs
 * report a change or O returns the u0.m_2.a sentinel.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.ui.platform.UriHandler;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import app.access.PermissionRequester;
import app.chat.AppViewModel;
import app.chat.NoteUtilsKt;
import app.config2.AttachmentModel;
import app.config2.ChatSession;
import app.config2.DateSelection;
import app.config2.FilingSuggestion;
import app.config2.SessionSummary;
import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.ListItemKt;
import app.ui3.QzTextStyle;
import app.ui3.TextKt;
import app.ui3.TypeScaleIds;
import app.notes.reorganize.Formats;
import app.notes.reorganize.Localizer;
import app.sayit.jobs.CalendarToggle;
import app.sayit.jobs.DispatchTask;
import app.sayit.jobs.Markup;
import app.sayit.jobs.MultiTask;
import app.sayit.work.NotificationStatus;
import app.sheets.ShowStateAction;
import app.state.ActionRunner;
import app.ui2.ActionState;
import app.ui2.ComposableContent;
import app.ui2.PermissionRequest;
import app.ui2.SettingsScreensKt;

import app.compose2.g1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/* Composable bodies for several sheets and rows; {@code variant} selects which one is drawn. */
public final class ComposeContentLambdaAppRoles implements j7.f_2 {
    /**
     * Selects the branch of e: 0 draws pin and merge rows, 1 hand-over and open rows, 2
     * notification and alarm buttons, 3 the calendar toggle, 4 a wrapped sheet body, and any other
     * value the session summary row.
     */
    public final int variant;
    /**
     * The meaning of primary, secondary, tertiary and extra depends on variant; a constructor and
     * the matching branch of e must agree slot by slot, since e casts them without checking.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Branch-specific switch: adds the pin limit subtitle in 0, hides the open row in 1, hides the
     * notification button in 2, is the toggle's checked value in 3, is forwarded to
     * ComposableContent in 4, and goes to showItemMenu in the default branch.
     */
    public final boolean flag;
    public final Object tertiary;
    public final Object extra;

    /**
     * Builds the variant 4 body; the slots are filled in the same order case 4 casts them.
     */
    public ComposeContentLambdaAppRoles(j7.a_2 onClose, String title, boolean flag, j7.e_2 onChange, ComposableLambda body) {
        variant = 4;
        this.primary = onClose;
        this.secondary = title;
        this.flag = flag;
        this.tertiary = onChange;
        extra = body;
    }

    /**
     * Returns u6.b0_2.a for every variant; composerArg and changedArg are always cast to u0.q_2
     * and Integer, while scope is cast to a type that differs per branch.
     */
    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        boolean flag = this.flag;
        // Sentinel compared with each composer.O() result: when O returns this value, the branch
        // builds a new callback and stores it with j0 instead of reusing the returned object.
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = u6.b0_2.a;
        Object secondary = this.secondary;
        Object extra = this.extra;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        switch (variant) {
            case 0: {
                ArrayList mergeTargets = (ArrayList) primary;
                ChatSession chatSession = (ChatSession) secondary;
                AppViewModel appViewModel = (AppViewModel) tertiary;
                MutableState mergeState = (MutableState) extra;
                ColumnScope listScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                k7.j_2.e("$this$QzList", listScope);
                // Passes bit 0 of changed and whether its 0x11 bits differ from 16 to composer.R;
                // e.g. changed 16 gives (0, false) and changed 17 gives (1, true). A false result
                // skips the rows and calls composer.U.
                if (composer.shouldExecute((changed & 0x11) != 16, 1 & changed)) {
                    String strLocalized = Localizer.localized("置顶", "Pin");
                    // With flag set, the pin row gets a limit subtitle; otherwise the subtitle
                    // argument is null.
                    String strLocalized2 = flag ? Localizer.localized("最多置顶 3 个", "Up to 3 pinned") : null;
                    ListItemKt.ListItem(strLocalized, null, strLocalized2, null, null, null, c1.l_2.d(-553283000, new PinSwitchContent(chatSession, appViewModel, flag), composer), false, false, false, false, null, null, composer, 1572864, 0, 16314);
                    // The merge row is emitted only when there is at least one merge target; the
                    // empty branch still calls a0, so both paths reach the p(false) below after
                    // exactly one a0 call.
                    if (mergeTargets.isEmpty()) {
                        composer.startReplaceGroup(-207309550);
                    } else {
                        composer.startReplaceGroup(963212869);
                        String strLocalized3 = Localizer.localized("并入另一个项目", "Merge into another project");
                        // This callback has no change check: after the first pass, the stored
                        // ShowStateAction, with the mergeState it captured, is reused as long as O
                        // does not return the sentinel.
                        Object objRememberedValue = composer.rememberedValue();
                        if (objRememberedValue == empty) {
                            objRememberedValue = new ShowStateAction(mergeState, 11);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        ListItemKt.ListItem(strLocalized3, null, null, null, null, null, null, true, false, false, false, null, (j7.a_2) objRememberedValue, composer, 12582912, 3072, 8062);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }

    /**
     * Variant 5 falls to the default branch of e; projects is kept in extra and cast to List
     * there.
     */
    public ComposeContentLambdaAppRoles(SessionSummary sessionSummary, FilingSuggestion filingSuggestion, java.util.List projects, ChatSession chatSession, boolean flag) {
        variant = 5;
        this.primary = sessionSummary;
        this.tertiary = filingSuggestion;
        extra = projects;
        this.secondary = chatSession;
        this.flag = flag;
    }

    /**
     * Variant 1 keeps the sheet state in extra and the handle in primary, matching the casts in
     * case 1.
     */
    public ComposeContentLambdaAppRoles(MutableState sheetState, UriHandler handle, DateSelection dateSelection, boolean flag, AppViewModel appViewModel) {
        variant = 1;
        extra = sheetState;
        this.primary = handle;
        this.secondary = dateSelection;
        this.flag = flag;
        this.tertiary = appViewModel;
    }
}
