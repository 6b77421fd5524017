/*
 * Builds four kinds of slot content that each take a scope, a composer and an int. Kind 0 is a
 * project's more-menu in the top bar. Kind 1 is an Add button or placeholder. Kind 2 is an
 * app-lock switch. Any other kind is a box that lays muted placeholder text under an inner field
 * while the text state is empty. source, target and settings are Object fields cast per branch, so
 * the arguments must match what that kind's branch expects or the casts fail.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import app.notes.reorganize.Localizer;
import app.sayit.jobs.CapturedAction;
import app.ui3.ButtonComponentsKt;
import xyz.obvinex.sayit.SayItApp;
import app.model.ProjectSummary;
import app.media2.StateSetter;
import androidx.compose.runtime.MutableState;
import app.sayit.jobs.Markup;
import app.ui3.SelectableOption;
import java.util.List;

public final class ToolbarContent implements j7.f_2 {
    public final int kind;
    public final boolean expanded;
    /**
     * Holds a u0.x0_2 for kinds 0 and 1, a j4.p_2 for kind 2 and a TextTone for the default
     * branch.
     */
    public final Object settings;
    public final Object source;
    public final Object target;

    /**
     * Used for kind 1 and the default branch. Kind 1 expects a v7.v_2 source, a Context target and
     * a u0.x0_2 settings. The default expects a v2.v_2 source, a String target and a TextTone
     * settings.
     */
    public ToolbarContent(int kind, Object source, Object target, Object settings, boolean expanded) {
        this.kind = kind;
        this.expanded = expanded;
        this.source = source;
        this.target = target;
        this.settings = settings;
    }

    public ToolbarContent(ProjectSummary chatSession, j7.a_2 onExport, boolean z, MutableState editState) {
        this.kind = 0;
        this.source = chatSession;
        this.target = onExport;
        this.expanded = z;
        this.settings = editState;
    }

    /**
     * Fixes kind 2. The boolean becomes expanded, which later forces the switch enabled whatever
     * the lock setting.
     */
    public ToolbarContent(SayItApp sayItApp, boolean z, androidx.fragment.app.FragmentActivity lockSettings, kotlin.jvm.functions.Function0 onChanged) {
        this.kind = 2;
        this.source = sayItApp;
        this.expanded = z;
        this.settings = lockSettings;
        this.target = onChanged;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.RowScope layoutScope = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                k7.j_2.e("$this$QzTopBar", layoutScope);
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ProjectSummary session = (ProjectSummary) this.source;
                    // The title joins the session name with a suffix; a session named Work gives
                    // "Work: more" in English.
                    String localized = Localizer.localized(Markup.concat(session.label, "：更多"), session.label + ": more");
                    SelectableOption[] selectableOptionArr = new SelectableOption[2];
                    // The export option passes the caller's onExport unchanged, so it is not kept
                    // through O.
                    SelectableOption selectableOption = new SelectableOption("export", Localizer.localized("导出这个项目", "Export this project"), (j7.a_2) this.target, ".zip", false, false, 112);
                    String localized2 = Localizer.localized("项目设置", "Project settings");
                    Object remembered = composer.rememberedValue();
                    // The StateSetter around the edit state is created only when O returns
                    // u0.m_2.a; unlike the other branches, it does not depend on any h check.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateSetter((MutableState) this.settings, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    selectableOptionArr[0] = selectableOption;
                    selectableOptionArr[1] = new SelectableOption("edit", localized2, (j7.a_2) remembered, null, false, false, 120);
                    List<SelectableOption> options = v6.l_2.X(selectableOptionArr);
                    // The menu gets !expanded, so an expanded toolbar passes false there.
                    ButtonComponentsKt.showItemMenu(localized, options, null, null, null, false, !this.expanded, false, false, null, composer, 0, 0, 4028);
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
            }
            default:
            case 2: {
                androidx.compose.foundation.layout.RowScope layoutScope3 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer3 = (Composer) second;
                int intValue3 = ((Integer) third).intValue();
                k7.j_2.e("$this$QzFact", layoutScope3);
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    SayItApp app = (SayItApp) this.source;
                    // isEnabled is read once and passed as LabeledSwitch's first argument.
                    boolean isEnabled = app.getSettings().isLocked();
                    String localized3 = Localizer.localized("界面锁", "App lock");
                    // switchEnabled is expanded OR the lock setting. With expanded false and lock
                    // off it is false; if either is true it is true.
                    boolean z = this.expanded;
                    if (!z) {
                        z = app.getSettings().isLocked();
                    }
                    boolean switchEnabled = z;
                    u6.l_2 offOn = new u6.l_2("OFF", "ON");
                    androidx.fragment.app.FragmentActivity settings = (androidx.fragment.app.FragmentActivity) this.settings;
                    kotlin.jvm.functions.Function0 onChanged = (kotlin.jvm.functions.Function0) this.target;
                    // onChanged is checked with f, while settings and app go through h.
                    boolean changed = composer3.changedInstance(settings) | composer3.changedInstance(app) | composer3.changed(onChanged);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // CapturedAction code 15 captures settings, app and onChanged together, so
                        // a change to any of the three rebuilds it.
                        remembered = new CapturedAction(settings, app, onChanged, 15);
                        composer3.updateRememberedValue(remembered);
                    }
                    ButtonComponentsKt.LabeledSwitch(isEnabled, (j7.c_2) remembered, null, null, localized3, offOn, switchEnabled, null, composer3, 196608, 396);
                } else {
                    composer3.skipToGroupEnd();
                }
                return u6.b0_2.a;
            }
            // In this branch the first argument is a j7.e_2 inner content, not a layout scope, and
            // the int carries bits for it.
        }
    }
}
