/*
 * The kind of app.ui.WebViewContent that no file creates (2, the restart of a
 * ButtonComponentsKt.AnimatedVisibilityBlock that no file declares), moved here verbatim with its
 * constructor; kind 0 (the pane body, which BoxConstraintsContent creates) and kind 1 (the platform
 * sign-in page's web view, which io.sentry.config.AppScreens.platformLoginScreen creates) stand in
 * WebViewContent.java. Out of the build (README).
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
import app.ui3.ButtonComponentsKt;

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
