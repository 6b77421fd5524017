/*
 * Written from its caller (it was missing): the card content the build named
 * app.sayit.jobs.i0_2, of which io.sentry.config.AppUtils's noticesBanner creates kind 17, one per
 * notice of the remote config (app.config.ConfigNotice) shown now: the notice's text in the app's
 * language, and a Dismiss button that puts the notice's id in the banner's dismissed set, which
 * hides it.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import app.config.ConfigNotice;
import app.notes.reorganize.Localizer;

public final class NoticeCardContent implements j7.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NoticeCardContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 17: {
                ConfigNotice notice = (ConfigNotice) this.first;
                SnapshotStateList dismissed = (SnapshotStateList) this.second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ButtonComponentsKt.Label(Localizer.localized(notice.zhText, notice.enText), Modifier.Companion, null, composer, 0, 4);
                    ComponentsKt.showTextButton(Localizer.pick("\u5173\u95ed", "Dismiss"), new j7.a_2() {
                        @Override
                        public Object b() {
                            dismissed.add(notice.id);
                            return u6.b0_2.a;
                        }
                    }, Modifier.Companion, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
            }
            default:
                throw new IllegalArgumentException("NoticeCardContent has no kind " + this.kind);
        }
    }
}
