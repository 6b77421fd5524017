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

import android.webkit.CookieManager;
import android.webkit.WebView;

import app.chat.AppViewModel;
import app.chat.RecordRoute;
import app.media.PlainPageWebClient;
import app.net.PlatformAccount;
import app.notes.reorganize.Idea;

// Merged lambda bodies; `kind` picks the one that runs, `first` and `second` hold its captures.
public final class DispatchLambda implements j7.c_2 {
    /**
     * Selects the case in dispatch; any value outside 0 to 6 and 15 to 28 falls through to the default WebView
     * case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Values are stored as given and checked only when j runs and the matching case casts them.
     */
    public DispatchLambda(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }
    /** The kinds with one capture leave second null. */
    public DispatchLambda(int kind, Object first) { this(kind, first, null); }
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
