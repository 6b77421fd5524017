/*
 * Runs one of two coroutine bodies on a session, chosen by mode. Mode 0 creates the hidden
 * WebView, configures it, attaches the script bridge and page client, and starts loading the
 * session URL. Any other mode destroys that WebView and cancels each deferred in the session's
 * pending map. h makes a fresh copy through n, bound to the given continuation, and runs its body
 * at once. The build sets the session's webView field and the teardown clears it.
 */
package app.media;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import app.extract.ReturnToAppException;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds the session's hidden {@link WebView} (mode 0), or tears it down and cancels the pending
 * jobs (any other mode).
 */
public final class WebViewLifecycle extends a7.j_2 implements j7.e_2<Object, Object, Object> {

    public final int mode;
    public final LinkFetcher session;

    public WebViewLifecycle(final LinkFetcher session, kotlin.coroutines.Continuation continuation, final int n) {
        super(2, continuation);
        this.mode = n;
        this.session = session;
    }

    @Override
    public final Object h(final Object p0, final Object p1) {
        switch (this.mode) {
            default: {
                ((WebViewLifecycle) this.n((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).q(u6.b0_2.a);
                return u6.b0_2.a;
            }
            case 0: {
                ((WebViewLifecycle) this.n((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).q(u6.b0_2.a);
                return u6.b0_2.a;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation n(final Object p0, final kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            default: {
                // Any non-zero mode is copied as 1, and both take the teardown path.
                return new WebViewLifecycle(this.session, continuation, 1);
            }
            case 0: {
                return new WebViewLifecycle(this.session, continuation, 0);
            }
        }
    }

    @Override
    public final Object q(final Object o) {
        switch (this.mode) {
            default: {
                u6.a_2.e(o);
                final LinkFetcher session = this.session;
                final ConcurrentHashMap pending = session.pending;
                final WebView webView = session.webView;
                if (webView != null) {
                    // The interface name matches the one registered at build time, so the bridge
                    // is detached before the view is destroyed.
                    webView.stopLoading();
                    webView.removeJavascriptInterface("SayItBridge");
                    webView.destroy();
                }
                // Cleared so nothing goes on using the destroyed view.
                session.webView = null;
                // Cancel every job still pending, then forget them.
                final Collection values = pending.values();
                k7.j_2.d("<get-values>(...)", values);
                final Iterator iterator = values.iterator();
                while (iterator.hasNext()) {
                    final kotlinx.coroutines.CompletableDeferred job = (kotlinx.coroutines.CompletableDeferred) iterator.next();
                    k7.j_2.b(job);
                    ((kotlinx.coroutines.JobSupport) job).cancel(null);
                }
                pending.clear();
                return u6.b0_2.a;
            }
            case 0: {
                u6.a_2.e(o);
                final LinkFetcher session2 = this.session;
                WebView webView3;
                try {
                    webView3 = new WebView((Context) session2.jobs.context);
                } catch (final Exception ex) {
                    // Any Exception from the WebView constructor becomes ReturnToAppException, and
                    // the original cause is not kept.
                    throw new ReturnToAppException();
                }
                // Stored before configuration, so the teardown path can still find and destroy the
                // view if a later step throws.
                session2.webView = webView3;
                // 4 is View.INVISIBLE, so the page is never shown.
                webView3.setVisibility(4);
                final WebSettings settings = webView3.getSettings();
                settings.setJavaScriptEnabled(true);
                // Allow persistent local storage.
                settings.setDomStorageEnabled(true);
                // The session's selector string becomes the user agent this view sends.
                settings.setUserAgentString(session2.selector);
                settings.setMediaPlaybackRequiresUserGesture(true);
                // New windows, file access and content access are all turned off, so pages stay in
                // this one view and cannot reach local files or content providers.
                settings.setSupportMultipleWindows(false);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                final CookieManager instance = CookieManager.getInstance();
                // Third-party cookies are accepted for this view only, through the process-wide
                // cookie manager.
                instance.setAcceptThirdPartyCookies(webView3, true);
                // The bridge and client are set before loadUrl, so the first page already sees
                // SayItBridge and its start and finish events reach PageWebClient.
                webView3.addJavascriptInterface(new WebMessageBridge(session2), "SayItBridge");
                webView3.setWebViewClient(new PageWebClient(session2));
                webView3.loadUrl(session2.url);
                return u6.b0_2.a;
            }
        }
    }
}
