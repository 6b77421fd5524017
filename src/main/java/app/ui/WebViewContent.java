/*
 * Three content blocks share one h entry point, chosen by kind from the constructor used. Kind 0
 * picks record detail, projects section or record list for a Route. Kind 1 embeds the platform
 * account's WebView array through the a_2.a interop call. Kind 2 forwards to
 * AnimatedVisibilityBlock. state and views are typed Object and cast back in h, so each branch
 * relies on its constructor having stored the matching types. Kind 2, which no file creates, stands
 * in WebViewContentAppRoles.java (out of the build).
 */
package app.ui;

import androidx.compose.runtime.Composer;

import android.webkit.WebView;

import app.chat.AppViewModel;
import app.chat.FindRoute;
import app.chat.Route;
import app.net.PlatformAccount;
import app.sayit.jobs.DispatchLambda;
import platform.PlatformViewModel;
import sayit.text.UiLambda;

public final class WebViewContent implements j7.e_2 {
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

    public WebViewContent(Route state, AppViewModel views, boolean visible) {
        this.kind = 0;
        this.state = state;
        this.views = views;
        this.visible = visible;
    }

    public WebViewContent(PlatformViewModel state, boolean visible, WebView[] views) {
        this.kind = 1;
        this.state = state;
        this.visible = visible;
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
                            update = new UiLambda(13);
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
            case 0:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // R gets bit 0 of the incoming int and whether bits 0–1 differ from 2. When R
                // returns false, the branch calls U and draws nothing.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Route route = (Route) this.state;
                    AppViewModel viewModel = (AppViewModel) this.views;
                    // A FindRoute always wins, even when visible is true. Only otherwise do
                    // visible and the x0 check on the entry's text choose between ProjectsSection
                    // and RecordList; when either is false, RecordList is drawn for route.scope().
                    if (route instanceof FindRoute) {
                        // Each of the three layouts calls a0 with its own constant and pairs it
                        // with a p(false) before leaving the branch.
                        composer.startReplaceGroup(483055870);
                        RecordScreensKt.RecordDetail(viewModel, (FindRoute) route, composer, 0);
                        composer.endReplaceGroup();
                    } else if (this.visible && s7.l_2.x0(viewModel.getEntry().getText())) {
                        composer.startReplaceGroup(483058489);
                        RecordScreensKt.ProjectsSection(viewModel, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(483059937);
                        RecordScreensKt.RecordList(viewModel, route.scope(), composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
        }
    }
}
