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

import app.chat.AppViewModel;
import app.chat.NoteUtilsKt;
import app.config2.AttachmentModel;
import app.model.ProjectSummary;
import app.model.UpcomingItem;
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
import app.sayit.jobs.Markup;
import app.sayit.jobs.MultiTask;
import app.ui2.ComposableContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import android.content.Context;
import app.access.PermissionRequester;
import app.sayit.jobs.CalendarToggle;
import app.sayit.jobs.DispatchTask;
import app.sync2.Prefs;
import app.draft.EntrySettings;
import app.settings.ReminderState;
import app.ui2.PermissionRequest;
import app.settings.SettingsSectionsKt;
import androidx.compose.foundation.layout.RowScope;
import app.media2.StateSetter;
import app.state.ActionRunner;
import app.ui2.ActionState;

/* Composable bodies for several sheets and rows; {@code variant} selects which one is drawn. */
public final class ComposeContentLambda implements j7.f_2 {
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
    public ComposeContentLambda(j7.a_2 onClose, String title, boolean flag, j7.e_2 onChange, ComposableLambda body) {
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
                ProjectSummary chatSession = (ProjectSummary) secondary;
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
                    ListItemKt.ListItem(strLocalized, null, strLocalized2, null, null, null, c1.l_2.d(-553283000, new SlotContent(chatSession, appViewModel, flag), composer), false, false, false, false, null, null, composer, 1572864, 0, 16314);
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
                            objRememberedValue = new StateSetter(mergeState, 11);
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
            case 1: {
                MutableState sheetState = (MutableState) extra;
                UriHandler handle = (UriHandler) primary;
                UpcomingItem dateSelection = (UpcomingItem) secondary;
                AppViewModel appViewModel = (AppViewModel) tertiary;
                ColumnScope listScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                k7.j_2.e("$this$QzList", listScope);
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String strLocalized4 = Localizer.localized("交给 JellIt", "Hand to JellIt");
                    ComposableLambda trailing = ListSingletons.handOverTrailing;
                    // Bitwise | rather than || keeps f and h running on all three inputs on every
                    // pass instead of stopping at the first true result.
                    boolean zChanged = composer.changed(sheetState) | composer.changedInstance(handle) | composer.changedInstance(dateSelection);
                    Object objRememberedValue2 = composer.rememberedValue();
                    // The MultiTask captures handle, dateSelection and sheetState, so a change in
                    // any one of them replaces the stored callback.
                    if (zChanged || objRememberedValue2 == empty) {
                        objRememberedValue2 = new MultiTask(handle, dateSelection, sheetState, 9);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    ListItemKt.ListItem(strLocalized4, null, null, null, null, null, null, true, false, false, false, trailing, (j7.a_2) objRememberedValue2, composer, 12582912, 384, 3966);
                    // The open-the-note row is hidden when flag is true; the hand-over row above
                    // is always drawn.
                    if (!flag) {
                        composer.startReplaceGroup(-1493345348);
                        String strLocalized5 = Localizer.localized("打开这条记录", "Open the note");
                        boolean zChanged2 = composer.changed(sheetState) | composer.changedInstance(appViewModel) | composer.changedInstance(dateSelection);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue3 == empty) {
                            objRememberedValue3 = new DropItemAction(appViewModel, dateSelection, sheetState, 1);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        ListItemKt.ListItem(strLocalized5, null, null, null, null, null, null, true, false, false, false, null, (j7.a_2) objRememberedValue3, composer, 12582912, 0, 8062);
                    } else {
                        composer.startReplaceGroup(945752975);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Prefs notificationStatus = (Prefs) primary;
                PermissionRequester permissionRequester = (PermissionRequester) secondary;
                ReminderState actionState = (ReminderState) tertiary;
                j7.e_2 onChange = (j7.e_2) extra;
                FlowRowScope flowScope = (FlowRowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                k7.j_2.e("$this$QzTopicFoot", flowScope);
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The notification button appears only when flag is false and
                    // notificationStatus.a or notificationStatus.d is true.
                    if (!flag && (notificationStatus.reminders || notificationStatus.organizedAlerts)) {
                        composer.startReplaceGroup(-317582065);
                        String strLocalized7 = Localizer.localized("允许通知", "Allow notifications");
                        boolean zChanged4 = composer.changed(permissionRequester);
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (zChanged4 || objRememberedValue5 == empty) {
                            // The second argument picks the request: 0 here for notifications, 1
                            // below for exact alarms, both on the same permissionRequester.
                            objRememberedValue5 = new PermissionRequest(permissionRequester, 0);
                            composer.updateRememberedValue(objRememberedValue5);
                        }
                        ButtonComponentsKt.Button(strLocalized7, (j7.a_2) objRememberedValue5, null, null, false, false, composer, 0, 124);
                    } else {
                        composer.startReplaceGroup(-1269042185);
                    }
                    composer.endReplaceGroup();
                    // Independent of flag and of the notification status: the exact-alarm button
                    // depends only on actionState.c.
                    if (!SettingsSectionsKt.isGranted(actionState.exactAlarmPermission)) {
                        composer.startReplaceGroup(-317577683);
                        String strLocalized8 = Localizer.localized("允许精确闹钟", "Allow exact alarms");
                        boolean zChanged5 = composer.changed(permissionRequester);
                        Object objRememberedValue6 = composer.rememberedValue();
                        if (zChanged5 || objRememberedValue6 == empty) {
                            objRememberedValue6 = new PermissionRequest(permissionRequester, 1);
                            composer.updateRememberedValue(objRememberedValue6);
                        }
                        ButtonComponentsKt.Button(strLocalized8, (j7.a_2) objRememberedValue6, null, null, false, false, composer, 0, 124);
                    } else {
                        composer.startReplaceGroup(-1269042185);
                    }
                    composer.endReplaceGroup();
                    // Uses the same a-or-d condition as the first button but ignores flag; e.g.
                    // flag true with a true hides Allow notifications yet keeps Turn all off.
                    if (!notificationStatus.reminders && !notificationStatus.organizedAlerts) {
                        composer.startReplaceGroup(-1269042185);
                    } else {
                        composer.startReplaceGroup(-317573028);
                        String strLocalized9 = Localizer.localized("全关掉", "Turn all off");
                        // Only onChange is captured by DispatchTask, so only that input is checked
                        // before reuse.
                        boolean zChanged6 = composer.changed(onChange);
                        Object objRememberedValue7 = composer.rememberedValue();
                        if (zChanged6 || objRememberedValue7 == empty) {
                            objRememberedValue7 = new DispatchTask(26, onChange);
                            composer.updateRememberedValue(objRememberedValue7);
                        }
                        ButtonComponentsKt.Button(strLocalized9, (j7.a_2) objRememberedValue7, null, null, false, false, composer, 0, 124);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                EntrySettings actionRunner = (EntrySettings) primary;
                Context context = (Context) secondary;
                PermissionRequester permissionRequester = (PermissionRequester) tertiary;
                j7.a_2 onDone = (j7.a_2) extra;
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                k7.j_2.e("$this$QzFact", rowScope);
                if (composer.shouldExecute((changed & 0x11) != 16, 1 & changed)) {
                    // All four captured inputs are checked, h for actionRunner and context and f
                    // for the other two, before the stored CalendarToggle is reused.
                    boolean zChanged = composer.changedInstance(actionRunner) | composer.changedInstance(context) | composer.changed(permissionRequester) | composer.changed(onDone);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        CalendarToggle calendarToggle = new CalendarToggle(actionRunner, context, permissionRequester, onDone, 3);
                        composer.updateRememberedValue(calendarToggle);
                        objRememberedValue = calendarToggle;
                    }
                    j7.c_2 onCheckedChange = (j7.c_2) objRememberedValue;
                    String strLocalized = Localizer.localized("带日期的事项写进本机日历", "Write dated to-dos to a local calendar");
                    // The toggle's state labels are the plain strings OFF and ON; unlike the row
                    // text, they are not passed through Localizer.
                    u6.l_2 stateLabels = new u6.l_2("OFF", "ON");
                    // flag is the toggle's checked value, and onCheckedChange is the stored
                    // CalendarToggle.
                    ButtonComponentsKt.ToggleRow(flag, onCheckedChange, null, null, strLocalized, stateLabels, false, null, composer, 196608, 460);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                j7.a_2 onClose = (j7.a_2) primary;
                String title = (String) secondary;
                j7.e_2 onChange = (j7.e_2) tertiary;
                ComposableLambda body = (ComposableLambda) extra;
                MutableTransitionState visibilityScope = (MutableTransitionState) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                k7.j_2.e("visible", visibilityScope);
                // When neither bit 1 nor bit 2 of changed is set, one is derived from
                // visibilityScope: value 4 if the check returns true, else value 2; bit 3 (value
                // 8) chooses h over f for that check.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(visibilityScope) : composer.changedInstance(visibilityScope)) ? 4 : 2;
                }
                // Mask 0x13 against 18 replaces 0x11 against 16 because bit 1 now carries the
                // scope result; e.g. changed 0x12 gives (0, false) and changed 0x14 gives (0,
                // true).
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // ComposableContent captures the visibility scope together with every slot of
                    // this variant, and c1.l_2.d wraps it under a fixed integer key.
                    ComposableLambda content = c1.l_2.d(-598705607, new ComposableContent(visibilityScope, onClose, title, flag, onChange, body), composer);
                    d0.b_2.a(androidx.compose.foundation.layout.a_2.c, null, content, composer, 3078);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                SessionSummary sessionSummary = (SessionSummary) primary;
                FilingSuggestion filingSuggestion = (FilingSuggestion) tertiary;
                List projects = (List) extra;
                ProjectSummary chatSession = (ProjectSummary) secondary;
                FlowRowScope flowScope = (FlowRowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                k7.j_2.e("$this$FlowRow", flowScope);
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // formatDateTime receives capturedAt and System.currentTimeMillis(), so the
                    // date text is built against the clock at each run of this branch.
                    String strFormatDateTime = NoteUtilsKt.formatDateTime(sessionSummary.capturedAt, System.currentTimeMillis());
                    String str = sessionSummary.source;
                    String str2 = sessionSummary.channel;
                    List list = sessionSummary.parts;
                    // Collects only the audio parts; their summed sizes become the duration in the
                    // Spoken piece.
                    ArrayList arrayList2 = new ArrayList<>();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (k7.j_2.a(((AttachmentModel) next).kind, "audio")) {
                            arrayList2.add(next);
                        }
                    }
                    Iterator it2 = list.iterator();
                    // Image, file, link and video parts are counted in four separate passes over
                    // parts; a count that wraps past Integer.MAX_VALUE to a negative value leads
                    // to io.sentry.config.a_2.a0() and throw null, so the counts read below are
                    // never negative.
                    int i12 = 0;
                    while (it2.hasNext()) {
                        if (k7.j_2.a(((AttachmentModel) it2.next()).kind, "image")) {
                            i12++;
                            if (i12 < 0) {
                                io.sentry.config.a_2.a0();
                                throw null;
                            }
                        }
                    }
                    Iterator it3 = list.iterator();
                    int i13 = 0;
                    while (it3.hasNext()) {
                        if (k7.j_2.a(((AttachmentModel) it3.next()).kind, "file")) {
                            i13++;
                            if (i13 < 0) {
                                io.sentry.config.a_2.a0();
                                throw null;
                            }
                        }
                    }
                    Iterator it4 = list.iterator();
                    int i14 = 0;
                    while (it4.hasNext()) {
                        if (k7.j_2.a(((AttachmentModel) it4.next()).kind, "link")) {
                            i14++;
                            if (i14 < 0) {
                                io.sentry.config.a_2.a0();
                                throw null;
                            }
                        }
                    }
                    Iterator it5 = list.iterator();
                    int i15 = 0;
                    while (it5.hasNext()) {
                        if (k7.j_2.a(((AttachmentModel) it5.next()).kind, "video")) {
                            i15++;
                            if (i15 < 0) {
                                io.sentry.config.a_2.a0();
                                throw null;
                            }
                        }
                    }
                    // Label pieces are added in display order: input kind, then images, videos,
                    // files, link, then source.
                    ArrayList arrayList3 = new ArrayList<>();
                    Iterator it6 = arrayList2.iterator();
                    // Null sizes add 0; e.g. audio sizes 3000 and null total 3000, giving Spoken ·
                    // formatDuration(3000), while a total of 0 gives plain Spoken.
                    long jLongValue = 0;
                    while (it6.hasNext()) {
                        Long l10 = ((AttachmentModel) it6.next()).durationMs;
                        jLongValue += l10 != null ? l10.longValue() : 0L;
                    }
                    if (!arrayList2.isEmpty()) {
                        String str3;
                        String str4;
                        if (jLongValue > 0) {
                            str3 = "说话 · ".concat(NoteUtilsKt.formatDuration(jLongValue));
                            str4 = "Spoken · ".concat(NoteUtilsKt.formatDuration(jLongValue));
                        } else {
                            str3 = "说话";
                            str4 = "Spoken";
                        }
                        arrayList3.add(Localizer.localized(str3, str4));
                    } else if (k7.j_2.a(str2, "text")) {
                        arrayList3.add(Localizer.localized("打字", "Typed"));
                    } else if (!list.isEmpty()) {
                        Iterator it7 = list.iterator();
                        while (it7.hasNext()) {
                            if (k7.j_2.a(((AttachmentModel) it7.next()).kind, "text")) {
                                arrayList3.add(Localizer.localized("打字", "Typed"));
                                break;
                            }
                        }
                    }
                    // English adds the plural s only when the count exceeds 1; e.g. 1 image, 2
                    // images.
                    if (i12 > 0) {
                        arrayList3.add(Localizer.localized(i12 + " 张图", i12 + " image" + (i12 > 1 ? "s" : "")));
                    }
                    if (i15 > 0) {
                        arrayList3.add(Localizer.localized(i15 + " 段视频", i15 + " video" + (i15 > 1 ? "s" : "")));
                    }
                    if (i13 > 0) {
                        // Same plural rule written as <= 1; links add only Link, with no number,
                        // however many there are.
                        arrayList3.add(Localizer.localized(i13 + " 个文件", i13 + " file" + (i13 <= 1 ? "" : "s")));
                    }
                    if (i14 > 0) {
                        arrayList3.add(Localizer.localized("链接", "Link"));
                    }
                    // Source telegram adds the literal Telegram, share adds Shared in, and any
                    // other source adds nothing.
                    if (k7.j_2.a(str, "telegram")) {
                        arrayList3.add("Telegram");
                    } else if (k7.j_2.a(str, "share")) {
                        arrayList3.add(Localizer.localized("分享进来的", "Shared in"));
                    }
                    // Joins the pieces with " · "; e.g. two images, one link and source share give
                    // 2 images · Link · Shared in in English.
                    String strJoinedParts = v6.m_2.w0(arrayList3, " · ", null, null, null, 62);
                    // When no piece was added, Formats.channelLabel(channel) is used after the
                    // date instead of the empty joined string.
                    TextKt.StyledText(Markup.joinParts(strFormatDateTime, " · ", strJoinedParts.length() == 0 ? Formats.channelLabel(str2) : strJoinedParts), new QzTextStyle(TypeScaleIds.titleId, 1.55f, null, 0.0f, ColorPalette.inkMutedColor, 12), null, null, 0, 0, 0, null, composer, 0, 508);
                    // The project menu is skipped only when a filing suggestion exists and the
                    // summary has no project ids; otherwise it is drawn, labelled with the session
                    // title, or No project when chatSession or its title is null.
                    if (filingSuggestion != null && sessionSummary.projectIds.isEmpty()) {
                        composer.startReplaceGroup(1747919424);
                    } else {
                        composer.startReplaceGroup(611393105);
                        String strLocalized10 = Localizer.localized("放进哪个项目", "Which project");
                        String str5 = chatSession != null ? chatSession.label : null;
                        if (str5 == null) {
                            str5 = Localizer.localized("不在项目里", "No project");
                        }
                        ButtonComponentsKt.showItemMenu(strLocalized10, projects, null, null, str5, true, flag, true, false, null, composer, 12779520, 0, 3852);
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
    public ComposeContentLambda(SessionSummary sessionSummary, FilingSuggestion filingSuggestion, java.util.List projects, ProjectSummary chatSession, boolean flag) {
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
    public ComposeContentLambda(MutableState sheetState, UriHandler handle, UpcomingItem dateSelection, boolean flag, AppViewModel appViewModel) {
        variant = 1;
        extra = sheetState;
        this.primary = handle;
        this.secondary = dateSelection;
        this.flag = flag;
        this.tertiary = appViewModel;
    }

    /**
     * The only constructor that can produce variants 0, 2 and 3; the caller must put each argument
     * in the slot that the chosen branch casts.
     */
    public ComposeContentLambda(boolean flag, Object primary, Object secondary, Object tertiary, Object extra, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }
}
