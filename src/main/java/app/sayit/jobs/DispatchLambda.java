/*
 * Runs one of twenty-one small callbacks through the single method j, picked by the kind fixed at
 * construction. Each case casts first, second and the argument of j to the types it expects. The
 * cases cover fling and scroll handling, text drawing
 * and styling, recording and outbox updates, a settings write, view-model creation and building a
 * login WebView. Instances share no state, but several cases change the objects they were given,
 * so a later call can see earlier effects. Callers must pair each kind with a first and second of
 * exactly the types its case casts to, or j throws ClassCastException.
 */
package app.sayit.jobs;

import app.chat.AppViewModel;
import app.chat.RecordRoute;
import app.notes.reorganize.Idea;
import app.model.ProjectSummary;
import app.chat.ProjectPatchTask;
import app.remote.ProjectPatch;
import android.app.Application;
import android.webkit.CookieManager;
import android.webkit.WebView;
import androidx.lifecycle.SavedStateHandle;
import app.media.PlainPageWebClient;
import app.net.PlatformAccount;
import platform.PlatformViewModel;

// Merged lambda bodies; `kind` picks the one that runs, `first` and `second` hold its captures.
public final class DispatchLambda implements j7.c_2 {
    /**
     * Selects the case in dispatch; only 23 (ScreenLambda's open-questions list), 24 (SlotContent's
     * pin switch), 28 (the platform sign-in page's view model) and the default (29, the page's login
     * WebView, app.ui.WebViewContent kind 1) are created by live screens and have a case here (the
     * rest stand in DispatchLambdaAppRoles.java and DispatchLambdaLibraryRoles.java, out of the build).
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Values are stored as given and checked only when j runs and the matching case casts them.
     */
    public DispatchLambda(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }
    @Override
    public final Object j(Object arg) { return dispatch(arg); }
    /**
     * Every case ends in a return, so no case falls into the next; most return u6.b0_2.a, others
     * return a copied record, a new object, a view model, a WebView or an empty string.
     */
    private Object dispatch(Object arg) {
        switch (kind) {
            case 23: {
                Idea x = (Idea) arg;
                String sessionId = (String) second;
                // The route takes the session id from the Idea in arg, 4, and the string from
                // second.
                k7.j_2.e("x", x);
                ((AppViewModel) first).pushEntry(new RecordRoute(x.sessionId, 4, sessionId));
                return u6.b0_2.a;
            }
            case 24: {
                boolean starred = ((Boolean) arg).booleanValue();
                String sessionId = ((ProjectSummary) second).id;
                // The patch sets only the starred flag from arg beside a null field and 127;
                // ProjectPatchTask is started through first.launchTask with the id of the project
                // in second.
                ProjectPatch patch = new ProjectPatch(null, Boolean.valueOf(starred), 127);
                ((AppViewModel) first).launchTask(null, null, new ProjectPatchTask((AppViewModel) first, sessionId, patch, null));
                return u6.b0_2.a;
            }
            case 28: {
                androidx.lifecycle.viewmodel.CreationExtras $this$initializer = (androidx.lifecycle.viewmodel.CreationExtras) arg;
                k7.j_2.e("$this$initializer", $this$initializer);
                // The view model gets the Application from first and a SavedStateHandle seeded
                // with one entry, "id" mapped to the string in second.
                return new PlatformViewModel(((Application) first), new SavedStateHandle(v6.v_2.h0(new u6.l_2("id", (String) second))));
            }
            default: {
                android.content.Context ctx = (android.content.Context) arg;
                k7.j_2.e("ctx", ctx);
                PlatformAccount account = (PlatformAccount) first;
                k7.j_2.e("account", account);
                // A new WebView is built on every call, set up, and starts loading
                // account.loginUrl before it is returned.
                WebView wv = new WebView(ctx);
                wv.getSettings().setJavaScriptEnabled(true);
                wv.getSettings().setDomStorageEnabled(true);
                wv.getSettings().setUserAgentString(account.userAgent);
                wv.getSettings().setSupportMultipleWindows(false);
                android.webkit.WebSettings settings = wv.getSettings();
                settings.setAllowFileAccess(false);
                // Cookies are enabled through the app-wide CookieManager, while third-party
                // cookies are enabled for this view alone.
                CookieManager cookieManager = android.webkit.CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(wv, true);
                wv.setWebViewClient(new PlainPageWebClient());
                wv.loadUrl(account.loginUrl);
                // second must be a WebView array with at least one slot; slot 0 is overwritten
                // with the new view so the caller can reach it, and the same view is returned.
                WebView[] ref = (WebView[]) second;
                ref[0] = wv;
                return wv;
            }
        }
    }
}
