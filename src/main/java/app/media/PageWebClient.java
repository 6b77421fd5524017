package app.media;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of the session's hidden page: logs page loads, runs the session's script when a
 * page starts and signals the session when it finishes.
 */
public final class PageWebClient extends WebViewClient {

    public final LinkFetcher session;

    public PageWebClient(LinkFetcher session) {
        this.session = session;
    }

    /**
     * Logs the start, then runs the session's script in the new page. The script's return value is
     * dropped because the callback is null.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        k7.j_2.e("view", view);
        String trunc = url != null ? s7.l_2.O0(100, url) : null;
        String msg = "pageStarted " + trunc;
        // Any Throwable from logging is dropped, so the script below still runs on every page
        // start.
        try {
            Log.i("SayItLink", msg);
        } catch (Throwable ignored) {
        }
        // A navigation starts a new page context, so the script is run again each time.
        view.evaluateJavascript(session.mode, null);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        k7.j_2.e("view", view);
        String trunc = url != null ? s7.l_2.O0(100, url) : null;
        String msg = "pageFinished " + trunc;
        try {
            Log.i("SayItLink", msg);
        } catch (Throwable ignored) {
        }
        // Tell the session the page has finished loading.
        session.signals.l(u6.b0_2.a);
    }

    /**
     * Returning true cancels the navigation and false lets the view load it. URLs the app passes
     * to loadUrl do not come through here.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        k7.j_2.e("view", view);
        k7.j_2.e("request", request);
        String url = request.getUrl().toString();
        k7.j_2.d("toString(...)", url);
        // Only http(s) URLs and about:blank load; every other scheme is blocked.
        return !(s7.s_2.o0(url, "http://", true)
                || s7.s_2.o0(url, "https://", true)
                || url.equals("about:blank"));
    }
}
