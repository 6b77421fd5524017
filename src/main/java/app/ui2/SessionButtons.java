/*
 * Builds one of two buttons for a g1_2 scope, each backed by an ApiRequest over the stored session
 * and app. Kind 0 shows a localized Sign out label and wraps an ApiRequest of kind 0; any other
 * kind shows Upload now with an ApiRequest of kind 1. The request object is reused while neither
 * session nor app changes.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import app.notes.reorganize.Localizer;
import app.ui3.ButtonComponentsKt;
import androidx.compose.foundation.layout.RowScope;
import xyz.obvinex.sayit.SayItApp;

public final class SessionButtons implements j7.f_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope session;
    public final SayItApp app;

    public SessionButtons(kotlinx.coroutines.CoroutineScope session, SayItApp app, int kind) {
        this.kind = kind;
        this.session = session;
        this.app = app;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        int kind = this.kind;
        RowScope scope = (RowScope) o;
        Composer composer = (Composer) o1;
        int flags = (Integer) o2;
        switch (kind) {
            case 0:
                k7.j_2.e("$this$QzFact", scope);
                // Drawing happens only when R returns true. Its second argument is false only for
                // (flags & 0x11) == 16, so flags 16 skips to U and flags 0 or 17 draw.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String label = Localizer.localized("退出登录", "Sign out");
                    kotlinx.coroutines.CoroutineScope session = this.session;
                    boolean sessionChanged = composer.changedInstance(session);
                    SayItApp app = this.app;
                    // The | operator evaluates both operands, so h runs for both session and app
                    // on every pass whatever the first returns.
                    boolean changed = sessionChanged | composer.changedInstance(app);
                    Object callback = composer.rememberedValue();
                    // A fresh ApiRequest is built and passed to j0 only on a reported change or
                    // when O returns u0.m_2.a. Otherwise the earlier object from O is handed to
                    // Button.
                    if (changed || callback == Composer.Companion.getEmpty()) {
                        callback = new ShowDialogAction(session, app, 0);
                        composer.updateRememberedValue(callback);
                    }
                    ButtonComponentsKt.Button(label, (j7.a_2) callback, null, null, false, false, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
            // Any kind other than 0 takes this branch, and it always builds an ApiRequest of kind
            // 1.
            default:
                k7.j_2.e("$this$QzFact", scope);
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String label = Localizer.localized("现在传", "Upload now");
                    kotlinx.coroutines.CoroutineScope session = this.session;
                    boolean sessionChanged = composer.changedInstance(session);
                    SayItApp app = this.app;
                    boolean changed = sessionChanged | composer.changedInstance(app);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == Composer.Companion.getEmpty()) {
                        callback = new ShowDialogAction(session, app, 1);
                        composer.updateRememberedValue(callback);
                    }
                    ButtonComponentsKt.Button(label, (j7.a_2) callback, null, null, false, false, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
        }
    }
}
