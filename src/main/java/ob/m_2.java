/*
 * Written from its caller (it was missing): the crash card's content the build named ob.m_2, which
 * io.sentry.config.AppUtils's crashNotice puts in its Section when the last run ended in a crash:
 * the notice's title and body (ia.k_2) as a Label, then the crash's error id with its report link
 * (app.access.PageScreensKt.ErrorScreen, the app's error-id row, with the page the view model is on).
 */
package ob;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.access.PageScreensKt;
import app.chat.AppViewModel;
import app.ui3.ButtonComponentsKt;

public final class m_2 implements j7.f_2 {
    public final AppViewModel viewModel;
    public final ia.k_2 notice;
    public final String crashReport;

    public m_2(AppViewModel viewModel, ia.k_2 notice, String crashReport) {
        this.viewModel = viewModel;
        this.notice = notice;
        this.crashReport = crashReport;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The column scope is not read, so only bit 4 (the composer's own) decides the skip.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ButtonComponentsKt.Label(this.notice.a, Modifier.Companion, this.notice.b, composer, 0, 0);
            PageScreensKt.ErrorScreen(this.crashReport, this.viewModel.navStack.peek().path(), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
