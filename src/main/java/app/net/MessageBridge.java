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
      // The runner's Json (t5.i_2 kind 10 keeps it in its fourth slot).
      kotlinx.serialization.json.JsonElement element = ((kotlinx.serialization.json.Json) self.host.fourth).parseToJsonElement(message);
      parsed = element instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) element : null;
    } catch (Throwable e) {
      parsed = u6.a_2.b(e);
    }
    kotlinx.serialization.json.JsonObject env = (kotlinx.serialization.json.JsonObject) (parsed instanceof kotlin.Result.Failure ? null : parsed);
    if (env == null) return;

    String t = null;
    Object typeValue = env.get("t");
    kotlinx.serialization.json.JsonPrimitive typePrimitive = typeValue instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) typeValue : null;
    // t stays null, and the message is ignored, when "t" is missing, is not a j8.e0_2, or is a
    // j8.w_2; "id" and "url" are read the same way below.
    if (typePrimitive != null) {
      kotlinx.serialization.descriptors.SerialDescriptor unused = j8.n_2.a;
      if (!(typePrimitive instanceof kotlinx.serialization.json.JsonNull)) {
        t = typePrimitive.getContent();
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
      kotlinx.serialization.json.JsonPrimitive idPrimitive = idValue instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) idValue : null;
      if (idPrimitive != null) {
        kotlinx.serialization.descriptors.SerialDescriptor unused = j8.n_2.a;
        if (!(idPrimitive instanceof kotlinx.serialization.json.JsonNull)) {
          id = idPrimitive.getContent();
        }
      }
      if (id == null) return;
      // With id "7" the handle is looked up under "fetch:7"; a reply with no waiting handle, for
      // example after teardown cleared pending, is dropped.
      kotlinx.coroutines.CompletableDeferred h = (kotlinx.coroutines.CompletableDeferred) pending.get("fetch:" + id);
      if (h != null) {
        ((kotlinx.coroutines.CompletableDeferred) h).complete(env);
      }
    } else if (hash == 284874180) {
      if (!t.equals("snapshot")) return;
      // Snapshot replies use one fixed key, so only one snapshot wait can be matched at a time.
      kotlinx.coroutines.CompletableDeferred h = (kotlinx.coroutines.CompletableDeferred) pending.get("snapshot");
      if (h != null) {
        ((kotlinx.coroutines.CompletableDeferred) h).complete(env);
      }
    } else if (hash == 552585030) {
      if (!t.equals("capture")) return;
      // Stores a forwarded response body together with its URL.
      String url = null;
      Object urlValue = env.get("url");
      kotlinx.serialization.json.JsonPrimitive urlPrimitive = urlValue instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) urlValue : null;
      if (urlPrimitive != null) {
        kotlinx.serialization.descriptors.SerialDescriptor unused = j8.n_2.a;
        if (!(urlPrimitive instanceof kotlinx.serialization.json.JsonNull)) {
          url = urlPrimitive.getContent();
        }
      }
      if (url == null) return;
      kotlinx.serialization.json.JsonElement body = (kotlinx.serialization.json.JsonElement) env.get("body");
      if (body == null) return;
      // The logged count is the length of the whole message string; the Log.i call is wrapped so a
      // logging failure still lets the capture be stored.
      k7.j_2.e("msg", "capture " + s7.l_2.K0(90, url) + " bytes=" + message.length());
      try {
        Log.i("SayItLink", "capture " + s7.l_2.K0(90, url) + " bytes=" + message.length());
      } catch (Throwable ignored) {
      }
      Collection<kotlinx.serialization.json.JsonElement> collection = self.captures;
      kotlinx.serialization.json.JsonObjectBuilder b = new kotlinx.serialization.json.JsonObjectBuilder();
      b9.g_2.M(b, "url", url);
      b.put("body", body);
      collection.add(b.build());
    }
  }
}
