/*
 * Parses each string the page passes to SayItBridge with session.host.json and routes it by its
 * "t" field: "fetch" and "snapshot" messages go whole to the matching handle in session.pending,
 * and "capture" messages are appended to session.captures. A message that is null, oversized,
 * unparsable, has no usable "t" or has another type ends with no effect, and nothing is returned
 * to the page.
 */
package app.net;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Receives the JSON messages that the page posts through SayItBridge: snapshot
 * and fetch replies go to the caller waiting for them, captured responses are
 * kept with the session.
 */
public final class MessageBridge {

  public final CaptureSession session;

  public MessageBridge(CaptureSession session) {
    this.session = session;
  }

  /**
   * The WebView calls this from page script on a background thread, so the lookups in pending, a
   * ConcurrentHashMap, can run while waiters register or teardown clears the map.
   */
  @JavascriptInterface
  public final void postMessage(String message) {
    CaptureSession self = session;
    ConcurrentHashMap pending = self.pending;

    if (message == null) return;
    if (message.length() > 6000000) return;

    // Anything that isn't a JSON object is dropped.
    Object parsed;
    try {
      j8.m_2 element = ((j8.b_2) self.host.json).d(message);
      parsed = element instanceof j8.z_2 ? (j8.z_2) element : null;
    } catch (Throwable e) {
      parsed = u6.a_2.b(e);
    }
    j8.z_2 env = (j8.z_2) (parsed instanceof kotlin.Result.Failure ? null : parsed);
    if (env == null) return;

    String t = null;
    Object typeValue = env.get("t");
    j8.e0_2 typePrimitive = typeValue instanceof j8.e0_2 ? (j8.e0_2) typeValue : null;
    // t stays null, and the message is ignored, when "t" is missing, is not a j8.e0_2, or is a
    // j8.w_2; "id" and "url" are read the same way below.
    if (typePrimitive != null) {
      i8.a0_2 unused = j8.n_2.a;
      if (!(typePrimitive instanceof j8.w_2)) {
        t = typePrimitive.a();
      }
    }
    if (t == null) return;

    // A branch acts only after its hash match is confirmed with equals, so any other string
    // returns with no action.
    int hash = t.hashCode();
    if (hash == 97322682) {
      if (!t.equals("fetch")) return;
      String id = null;
      Object idValue = env.get("id");
      j8.e0_2 idPrimitive = idValue instanceof j8.e0_2 ? (j8.e0_2) idValue : null;
      if (idPrimitive != null) {
        i8.a0_2 unused = j8.n_2.a;
        if (!(idPrimitive instanceof j8.w_2)) {
          id = idPrimitive.a();
        }
      }
      if (id == null) return;
      // With id "7" the handle is looked up under "fetch:7"; a reply with no waiting handle, for
      // example after teardown cleared pending, is dropped.
      v7.l_2 h = (v7.l_2) pending.get("fetch:" + id);
      if (h != null) {
        ((v7.m_2) h).P(env);
      }
    } else if (hash == 284874180) {
      if (!t.equals("snapshot")) return;
      // Snapshot replies use one fixed key, so only one snapshot wait can be matched at a time.
      v7.l_2 h = (v7.l_2) pending.get("snapshot");
      if (h != null) {
        ((v7.m_2) h).P(env);
      }
    } else if (hash == 552585030) {
      if (!t.equals("capture")) return;
      // Stores a forwarded response body together with its URL.
      String url = null;
      Object urlValue = env.get("url");
      j8.e0_2 urlPrimitive = urlValue instanceof j8.e0_2 ? (j8.e0_2) urlValue : null;
      if (urlPrimitive != null) {
        i8.a0_2 unused = j8.n_2.a;
        if (!(urlPrimitive instanceof j8.w_2)) {
          url = urlPrimitive.a();
        }
      }
      if (url == null) return;
      j8.m_2 body = (j8.m_2) env.get("body");
      if (body == null) return;
      // The logged count is the length of the whole message string; the Log.i call is wrapped so a
      // logging failure still lets the capture be stored.
      k7.j_2.e("msg", "capture " + s7.l_2.K0(90, url) + " bytes=" + message.length());
      try {
        Log.i("SayItLink", "capture " + s7.l_2.K0(90, url) + " bytes=" + message.length());
      } catch (Throwable ignored) {
      }
      Collection<j8.z_2> collection = self.captures;
      j8.a0_2 b = new j8.a0_2(0);
      b9.g_2.M(b, "url", url);
      b.c(body, "body");
      collection.add(b.b());
    }
  }
}
