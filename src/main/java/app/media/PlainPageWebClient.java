package app.media;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A plain web client that only lets http(s) pages load. */
public final class PlainPageWebClient extends WebViewClient {

    /**
     * Page events are ignored: no script runs and nothing is logged.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        k7.j_2.e("view", view);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        k7.j_2.e("view", view);
    }

    /**
     * This is stricter than PageWebClient, since about:blank is cancelled too. Returning true
     * cancels the navigation.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        k7.j_2.e("view", view);
        k7.j_2.e("request", request);
        String url = request.getUrl().toString();
        k7.j_2.d("toString(...)", url);
        // Block every scheme other than http(s), about:blank included.
        return !(s7.s_2.o0(url, "http://", true)
                || s7.s_2.o0(url, "https://", true));
    }
}
