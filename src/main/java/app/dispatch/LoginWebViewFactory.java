/*
 * The platform login page's view factory: WebViewHost's AndroidView calls it with the context to
 * create the WebView that loads the account's login page (case 28 of app.sayit.tasks.ActionLambda,
 * moved here; the page is the account's loginUrl, which the group named startUrl).
 */
package app.dispatch;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.media.PlainPageWebClient;
import app.net.PlatformAccount;

public final class LoginWebViewFactory implements j7.c_2 {
    public final Object first;

    public final Object second;

    public LoginWebViewFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object arg) {
                PlatformAccount account = (PlatformAccount) this.first;
                WebView[] created = (WebView[]) this.second;
                Context context = (Context) arg;
                k7.j_2.e("ctx", context);
                k7.j_2.e("account", account);
                // The page loads as soon as the view is created, using the account's user agent.
                // File access and extra windows are off.
                WebView view = new WebView(context);
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setDomStorageEnabled(true);
                view.getSettings().setUserAgentString(account.userAgent);
                view.getSettings().setSupportMultipleWindows(false);
                view.getSettings().setAllowFileAccess(false);
                // setAcceptCookie changes the process-wide CookieManager, so it affects every
                // WebView, not only this one.
                CookieManager.getInstance().setAcceptCookie(true);
                CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
                // The client is set before loadUrl, so the first navigation already goes through
                // PlainPageWebClient.
                view.setWebViewClient(new PlainPageWebClient());
                view.loadUrl(account.loginUrl);
                // The view is also stored in created[0], so the caller can reach it after this
                // returns.
                created[0] = view;
                return view;
    }
}
