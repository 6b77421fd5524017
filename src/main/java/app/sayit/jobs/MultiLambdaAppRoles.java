/*
 * The app kinds of app.sayit.jobs.MultiLambda that no file creates (5 a guest credential into the
 * stored auth, 6 an HTML entity replacement, 14 a lost Bluetooth route, 18 a drawable drawn at the
 * draw size, 25 the update progress, 26 an activity start by action), moved here verbatim;
 * MultiLambda keeps 22, 23 and the default branch (a WebView array releaser). Out of the build (README).
 */
package app.sayit.jobs;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.dokar.quickjs.QuickJs;
import app.auth.GuestCredential;
import app.auth.SessionState;
import app.auth.StoredAuth;
import app.config2.ChatSession;
import app.dispatch.ResourceReleaser;
import app.document.HtmlEntities;
import app.notes.reorganize.Idea;
import app.notes.reorganize.Localizer;
import app.recording.AudioRouter;
import app.recording.RouteChoice;
import app.update.UpdateManager;
import app.update.UpdateState;

final class MultiLambdaAppRoles {
    public Object capture;
    public int id;

    public final Object j(Object arg) {
        int i = 0;
        int which = this.id;
        Object target = this.capture;
        switch (which) {
            case 5:
                GuestCredential guestCredential = (GuestCredential) target;
                StoredAuth storedAuth = (StoredAuth) arg;
                k7.j_2.e("it", storedAuth);
                // Returns a copy of the stored auth carrying the captured guest credential and
                // leaves the original unchanged.
                return StoredAuth.copy$default(storedAuth, null, null, guestCredential, false, 11);
            case 6:
                s7.j_2 regex = (s7.j_2) target;
                s7.h_2 regexMatch = (s7.h_2) arg;
                k7.j_2.e("si", regexMatch);
                s7.j_2 sharedPattern = HtmlEntities.pattern;
                // Runs the captured regex on the match's text, passes that through w0 and then
                // HtmlEntities.normalize, which produces the replacement string.
                return HtmlEntities.normalize(r7.j_2.w0(s7.j_2.c(regex, regexMatch.c()), "", new a0.f_2(13), 30));
            case 14:
                SessionState sessionState = (SessionState) target;
                boolean booleanValue = ((Boolean) arg).booleanValue();
                RouteChoice current = (RouteChoice) sessionState.currentRoute;
                k7.j_2.e("current", current);
                RouteChoice routeChoice = RouteChoice.Bluetooth;
                // Acts only when the route is Bluetooth and arg is true. It falls back to Builtin
                // and runs onRouteLost once, clearing it so a later call cannot repeat it. Only
                // then does it apply the new route and call b on the handle.
                if (current == routeChoice && booleanValue && ((RouteChoice) sessionState.currentRoute) == routeChoice) {
                    sessionState.currentRoute = RouteChoice.Builtin;
                    j7.a_2 onRouteLost = (j7.a_2) sessionState.onRouteLost;
                    if (onRouteLost != null) {
                        onRouteLost.b();
                    }
                    sessionState.onRouteLost = null;
                    ((AudioRouter) sessionState.router).applyRoute();
                    a0.z0_2 handle = (a0.z0_2) sessionState.handle;
                    if (handle != null) {
                        handle.b();
                    }
                }
                return u6.b0_2.a;
            case 18:
                Drawable drawable = (Drawable) target;
                p1.d_2 contentDrawScope = (p1.d_2) arg;
                n1.p_2 canvas = contentDrawScope.F().j0();
                // The draw size comes packed in a long, with width as float bits in the high 32
                // bits and height in the low 32, and both are truncated to int. The drawable is
                // bound to that size from the origin before drawing on the native canvas.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (contentDrawScope.e() >> 32)), (int) Float.intBitsToFloat((int) (contentDrawScope.e() & 4294967295L)));
                drawable.draw(n1.d_2.a(canvas));
                return u6.b0_2.a;
            case 25:
                UpdateManager updateManager = (UpdateManager) target;
                float progress = ((Float) arg).floatValue();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = updateManager.state;
                Object value;
                // Reads the state, builds a copy with only the new progress, and repeats whenever
                // i reports false. A change made between the read and the write then leads to a
                // retry on the fresh value and is not overwritten.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.i(value, UpdateState.copy((UpdateState) value, null, null, false, progress, null, null, 0L, false, 2015)));
                return u6.b0_2.a;
            case 26:
                Context context = (Context) target;
                String action = (String) arg;
                k7.j_2.e("action", action);
                Object result;
                // Any Throwable from starting the activity, such as no handler for the action, is
                // caught and stored through u6.a_2.b. The caller gets a u6.o_2 carrying either
                // success or the failure and never sees a thrown exception.
                try {
                    context.startActivity(new Intent(action).addFlags(268435456));
                    result = u6.b0_2.a;
                } catch (Throwable launchError) {
                    result = u6.a_2.b(launchError);
                }
                return new u6.o_2(result);
        }
        return u6.b0_2.a;
    }
}
