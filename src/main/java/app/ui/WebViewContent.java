/*
 * Three content blocks share one h entry point, chosen by kind from the constructor used. Kind 0
 * picks record detail, projects section or record list for a Route. Kind 1 embeds the platform
 * account's WebView array through the a_2.a interop call. Kind 2 forwards to
 * AnimatedVisibilityBlock. state and views are typed Object and cast back in h, so each branch
 * relies on its constructor having stored the matching types.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import android.webkit.WebView;

import app.chat.AppViewModel;
import app.chat.FindRoute;
import app.chat.Route;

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

    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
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
