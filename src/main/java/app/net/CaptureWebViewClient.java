/*
 * Client for the capture WebView: it lets navigation proceed only for http, https or about:blank,
 * runs session.userAgent as script whenever a page starts, and passes u6.b0_2.a to
 * session.signals.m whenever a page finishes, logging both events under SayItLink.
 */
package app.net;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class CaptureWebViewClient extends WebViewClient {

  public final CaptureSession session;

  public CaptureWebViewClient(CaptureSession session) {
    this.session = session;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    k7.j_2.e("view", view);
    k7.j_2.e("request", request);

    String url = request.getUrl().toString();

    // Returning false lets the WebView load the URL itself; true cancels the load, which is what
    // every other URL gets.
    if (s7.s_2.k0(url, "http://", true)
        || s7.s_2.k0(url, "https://", true)
        || url.equals("about:blank")) {
      return false;
    }
    return true;
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    k7.j_2.e("view", view);

    k7.j_2.e("msg", "pageStarted " + (url != null ? s7.l_2.K0(100, url) : null));
    try {
      Log.i("SayItLink", "pageStarted " + (url != null ? s7.l_2.K0(100, url) : null));
    } catch (Throwable ignored) {
    }

    // Repeats on every page start and ignores the script's result.
    view.evaluateJavascript(this.session.userAgent, null);
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    k7.j_2.e("view", view);

    k7.j_2.e("msg", "pageFinished " + (url != null ? s7.l_2.K0(100, url) : null));
    try {
      Log.i("SayItLink", "pageFinished " + (url != null ? s7.l_2.K0(100, url) : null));
    } catch (Throwable ignored) {
    }
    this.session.signals.offer(u6.b0_2.a);
  }
}
