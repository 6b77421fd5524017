/*
 * Supplies the top-bar slot content for three screens. Each draws one Back icon button whose
 * action is a ViewModelAction on the same AppViewModel. The constructor's kind picks the label and
 * the ViewModelAction code: kind 0 uses the "Back to all notes" text with code 1, kind 1 plain
 * "Back" with code 7, and any other kind "Back" with code 6. Each branch keeps its action through
 * O and j0, building a new one only when h reports a change to the view model or O returns
 * u0.m_2.a.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.chat.AppViewModel;
import app.notes.reorganize.Localizer;
import app.ui3.ButtonComponentsKt;
import app.ui3.QzIcon;

public final class TopBarAction implements j7.f_2 {
    public final AppViewModel project;
    /**
     * Any value other than 0 or 1 takes the default branch with code 6.
     */
    public final int kind;

    public TopBarAction(AppViewModel project, int kind) {
        this.kind = kind;
        this.project = project;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.RowScope layoutScope = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                // The layout scope is handed only to k7.j_2.e and is otherwise unused in the
                // branch.
                k7.j_2.e("$this$QzTopBar", layoutScope);
                // Mask 17 takes bit 0 and bit 4, so the test is false only when those bits read
                // exactly 16. When R returns false, the branch calls U and draws nothing.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    QzIcon qzIcon = QzIcon.Back;
                    String localized = Localizer.localized("回到全部记录", "Back to all notes");
                    AppViewModel appViewModel = this.project;
                    boolean changed = composer.changedInstance(appViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ViewModelAction(appViewModel, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    // The trailing 6 and 504 are the same in all three branches, so only the label
                    // and the action code differ between kinds.
                    ButtonComponentsKt.IconButton(qzIcon, localized, (j7.a_2) remembered, null, null, null, null, false, null, composer, 6, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
            case 1:
                androidx.compose.foundation.layout.RowScope layoutScope2 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer2 = (Composer) second;
                int intValue2 = ((Integer) third).intValue();
                k7.j_2.e("$this$QzTopBar", layoutScope2);
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    QzIcon qzIcon2 = QzIcon.Back;
                    String localized2 = Localizer.localized("返回", "Back");
                    AppViewModel appViewModel2 = this.project;
                    boolean changed2 = composer2.changedInstance(appViewModel2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        // Code 7, rather than kind 0's code 1, is what sets this back action
                        // apart.
                        remembered2 = new ViewModelAction(appViewModel2, 7);
                        composer2.updateRememberedValue(remembered2);
                    }
                    ButtonComponentsKt.IconButton(qzIcon2, localized2, (j7.a_2) remembered2, null, null, null, null, false, null, composer2, 6, 504);
                } else {
                    composer2.skipToGroupEnd();
                }
                return u6.b0_2.a;
            default:
                androidx.compose.foundation.layout.RowScope layoutScope3 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer3 = (Composer) second;
                int intValue3 = ((Integer) third).intValue();
                k7.j_2.e("$this$QzTopBar", layoutScope3);
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    QzIcon qzIcon3 = QzIcon.Back;
                    String localized3 = Localizer.localized("返回", "Back");
                    AppViewModel appViewModel3 = this.project;
                    boolean changed3 = composer3.changedInstance(appViewModel3);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        // Reached by any kind other than 0 and 1; the label matches kind 1 but the
                        // code is 6.
                        remembered3 = new ViewModelAction(appViewModel3, 6);
                        composer3.updateRememberedValue(remembered3);
                    }
                    ButtonComponentsKt.IconButton(qzIcon3, localized3, (j7.a_2) remembered3, null, null, null, null, false, null, composer3, 6, 504);
                } else {
                    composer3.skipToGroupEnd();
                }
                return u6.b0_2.a;
        }
    }
}
