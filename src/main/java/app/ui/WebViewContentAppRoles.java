/*
 * The kinds of app.ui.WebViewContent that no file creates (1, the platform sign-in web view on the
 * left-out platform.PlatformViewModel, and 2, the restart of a ButtonComponentsKt.AnimatedVisibilityBlock
 * that no file declares), moved here verbatim with their constructors; kind 0 (the pane body, which
 * BoxConstraintsContent creates) stays in WebViewContent.java. Out of the build (README).
 */
/*
 * Three content blocks share one h entry point, chosen by kind from the constructor used. Kind 0
 * picks record detail, projects section or record list for a Route. Kind 1 embeds the platform
 * account's WebView array through the a_2.a interop call. Kind 2 forwards to
 * AnimatedVisibilityBlock. state and views are typed Object and cast back in h, so each branch
 * relies on its constructor having stored the matching types.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import android.webkit.WebView;

import app.chat.AppViewModel;
import app.chat.FindRoute;
import app.chat.Route;
import app.net.PlatformAccount;
import app.sayit.jobs.DispatchLambda;
import app.ui3.ButtonComponentsKt;
import platform.PlatformViewModel;

public final class WebViewContentAppRoles implements j7.e_2 {
    public final int kind;
    /**
     * Holds a Route for kind 0, a PlatformViewModel for kind 1 and a g1.p_2 for kind 2.
     */
    public final Object state;
    public final boolean visible;
    /**
     * Holds an AppViewModel for kind 0, a WebView array for kind 1 and a c1.f_2 for kind 2.
     */
    public final Object views;

    public WebViewContentAppRoles(Route state, AppViewModel views, boolean visible) {
        this.kind = 0;
        this.state = state;
        this.views = views;
        this.visible = visible;
    }

    public WebViewContentAppRoles(PlatformViewModel state, boolean visible, WebView[] views) {
        this.kind = 1;
        this.state = state;
        this.visible = visible;
        this.views = views;
    }

    /**
     * The changed parameter is not stored; kind 2 always sends the fixed 385 to B instead.
     */
    public WebViewContentAppRoles(boolean visible, Modifier state, ComposableLambda views, int changed) {
        this.kind = 2;
        this.visible = visible;
        this.state = state;
        this.views = views;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
            case 1:
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    PlatformViewModel platformViewModel = (PlatformViewModel) this.state;
                    WebView[] webViewArr = (WebView[]) this.views;
                    PlatformAccount platformAccount = platformViewModel.platform;
                    // Nothing is embedded when the block is hidden or the account is null. The
                    // else branch still calls a0, so the p(false) after the if/else has a matching
                    // a0 on both paths.
                    if (this.visible && platformAccount != null) {
                        composer2.startReplaceGroup(262630124);
                        // Both checks are ORed without short-circuiting, so h runs on the account
                        // and on the array every time.
                        boolean changed = composer2.changedInstance(platformAccount) | composer2.changedInstance(webViewArr);
                        Object factory = composer2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The DispatchLambda factory is rebuilt when either check reports true or
                        // O returns u0.m_2.a; otherwise the stored object is reused.
                        if (changed || factory == empty) {
                            factory = new DispatchLambda(29, platformAccount, webViewArr);
                            composer2.updateRememberedValue(factory);
                        }
                        j7.c_2 action = (j7.c_2) factory;
                        Object update = composer2.rememberedValue();
                        // The update callback captures nothing, so it is created only when O
                        // returns u0.m_2.a.
                        if (update == empty) {
                            update = new r7.l_2(5);
                            composer2.updateRememberedValue(update);
                        }
                        androidx.compose.ui.viewinterop.a_2.a(action, androidx.compose.foundation.layout.a_2.c, (j7.c_2) update, null, composer2, 3120);
                    } else {
                        composer2.startReplaceGroup(260467006);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return u6.b0_2.a;
            default:
                Composer composer3 = (Composer) first;
                ((Integer) second).intValue();
                // 385 is a fixed constant here rather than a value taken from a field.
                int updateChangedFlags = u0.x_2.B(385);
                ButtonComponentsKt.AnimatedVisibilityBlock(this.visible, (Modifier) this.state, (ComposableLambda) this.views, composer3, updateChangedFlags);
                return u6.b0_2.a;
        }
    }
}
