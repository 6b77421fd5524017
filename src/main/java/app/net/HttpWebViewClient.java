/*
 * WebViewClient whose only behaviour is navigation filtering; its page start and finish callbacks
 * just pass the view to k7.j_2.e.
 */
package app.net;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Lets http and https navigation load in the WebView and blocks every other scheme. */
public final class HttpWebViewClient extends WebViewClient {

  public HttpWebViewClient() {
    super();
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    k7.j_2.e("view", view);
    k7.j_2.e("request", request);

    String url = request.getUrl().toString();

    // Unlike CaptureWebViewClient, this also cancels about:blank, along with any URL both checks
    // reject.
    if (!s7.s_2.k0(url, "http://", true) && !s7.s_2.k0(url, "https://", true)) {
      return true;
    }
    return false;
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    k7.j_2.e("view", view);
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    k7.j_2.e("view", view);
  }
}
