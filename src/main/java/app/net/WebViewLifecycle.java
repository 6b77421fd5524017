/*
 * Runs one of two jobs on a CaptureSession, chosen by index: index 0 builds and configures the
 * WebView, attaches MessageBridge and CaptureWebViewClient to it and loads session.requestUrl,
 * while any other index destroys that WebView and releases every handle waiting in
 * session.pending. h and n both create a fresh instance for the same session, and n turns every
 * nonzero index into 1. Clearing pending after teardown means later bridge replies find no handle
 * and are dropped.
 */
package app.net;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.capture.HandoffException;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/** Creates (index 0) or tears down (any other index) the hidden capture WebView. */
public final class WebViewLifecycle extends a7.j_2 implements j7.e_2<Object, Object, Object> {

  public final int index;

  public final CaptureSession session;

  public WebViewLifecycle(CaptureSession session, kotlin.coroutines.Continuation completion, int index) {
    super(2, completion);
    this.index = index;
    this.session = session;
  }

  @Override
  public final Object h(Object scope, Object completion) {
    int which = this.index;
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
    // Both cases do the same thing: create a fresh instance through n, run q with u6.b0_2.a and
    // return u6.b0_2.a.
    switch (which) {
      case 0: {
        WebViewLifecycle created = (WebViewLifecycle) n(coroutineScope, continuation);
        kotlin.Unit unit = u6.b0_2.a;
        created.q(unit);
        return unit;
      }
      default: {
        WebViewLifecycle created = (WebViewLifecycle) n(coroutineScope, continuation);
        kotlin.Unit unit = u6.b0_2.a;
        created.q(unit);
        return unit;
      }
    }
  }

  @Override
  public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation completion) {
    switch (this.index) {
      case 0:
        return new WebViewLifecycle(this.session, completion, 0);
      default:
        return new WebViewLifecycle(this.session, completion, 1);
    }
  }

  @Override
  public final Object q(Object result) {
    try {
      switch (this.index) {
        case 0: {
          u6.a_2.e(result);
          CaptureSession session = this.session;
          WebView webView;
          try {
            webView = new WebView((Context) session.host.second);
          } catch (Exception ex) {
            throw new HandoffException();
          }
          // Stored on the session before configuration, so teardown can reach the view even if a
          // later step throws.
          session.webView = webView;
          // 4 is View.INVISIBLE, so the view is not drawn.
          webView.setVisibility(4);
          WebSettings settings = webView.getSettings();
          settings.setJavaScriptEnabled(true);
          settings.setDomStorageEnabled(true);
          settings.setUserAgentString(session.contentType);
          settings.setMediaPlaybackRequiresUserGesture(true);
          settings.setSupportMultipleWindows(false);
          settings.setAllowFileAccess(false);
          settings.setAllowContentAccess(false);
          CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
          // Registered before loadUrl because an added interface only becomes visible to script on
          // the next page load; teardown removes it under the same name.
          webView.addJavascriptInterface(new MessageBridge(session), "SayItBridge");
          webView.setWebViewClient(new CaptureWebViewClient(session));
          webView.loadUrl(session.requestUrl);
          return u6.b0_2.a;
        }
        default: {
          u6.a_2.e(result);
          CaptureSession session = this.session;
          ConcurrentHashMap pending = session.pending;
          WebView webView = session.webView;
          // A null webView, as after an earlier teardown, skips destruction but still clears the
          // field and pending.
          if (webView != null) {
            webView.stopLoading();
            webView.removeJavascriptInterface("SayItBridge");
            webView.destroy();
          }

          session.webView = null;
          Collection handles = pending.values();
          k7.j_2.d("<get-values>(...)", handles);
          for (Object handle : handles) {
            // Every waiting handle gets j(null) before the map is cleared, so none stays
            // registered once the view is gone.
            k7.j_2.b(handle);
            ((kotlinx.coroutines.JobSupport) handle).cancel(null);
          }

          pending.clear();
          return u6.b0_2.a;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable unchanged, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
