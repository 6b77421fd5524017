/*
 * Receives JSON strings posted by page script through a JavascriptInterface and routes them into
 * LinkFetcher's shared state. Each message must parse to an object and is dispatched on its "t"
 * field. "fetch" completes the waiter stored under "fetch:" plus id, "snapshot" completes the
 * waiter stored under "snapshot", and "capture" appends a {url, body} object to fetcher.captures.
 * Null, oversized, unparsable or non-object messages, unknown types, missing fields and absent
 * waiters are all dropped without a reply. WebView calls interface methods off the UI thread, and
 * the waiters map is a ConcurrentHashMap.
 */
package app.media;

import android.util.Log;
import android.webkit.JavascriptInterface;

import app.sayit.helper.NetworkStateHolder;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WebMessageBridge {
    public final LinkFetcher fetcher;

    public WebMessageBridge(LinkFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @JavascriptInterface
    public final void postMessage(String str) {
        LinkFetcher fetcher = this.fetcher;
        ConcurrentHashMap waiters = fetcher.waiters;
        if (str != null) {
            // Messages longer than 6,000,000 characters are dropped before parsing.
            if (str.length() > 6000000) {
                return;
            }
            NetworkStateHolder networkStateHolder = fetcher.networkState;
            Object parsed;
            // A parse error becomes a failure value, so invalid JSON is dropped instead of
            // throwing back into the bridge call.
            try {
                JsonElement parse = ((Json) networkStateHolder.parser).parseToJsonElement(str);
                if (!(parse instanceof JsonObject)) {
                    parse = null;
                }
                parsed = (JsonObject) parse;
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            JsonObject message = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
            if (message == null) {
                return;
            }
            Object typeValue = message.get("t");
            JsonPrimitive typePrimitive = typeValue instanceof JsonPrimitive ? (JsonPrimitive) typeValue : null;
            // t counts only as a non-null primitive. JsonNull is excluded explicitly because it is
            // itself a JsonPrimitive.
            String type = typePrimitive != null && !(typePrimitive instanceof JsonNull) ? typePrimitive.getContent() : null;
            if (type != null) {
                // Every hash test is paired with equals on a literal, so only the exact types
                // "fetch", "snapshot" and "capture" are handled.
                int hashCode = type.hashCode();
                if (hashCode != 97322682) {
                    if (hashCode != 284874180) {
                        if (hashCode == 552585030 && type.equals("capture")) {
                            Object urlValue = message.get("url");
                            JsonPrimitive urlPrimitive = urlValue instanceof JsonPrimitive ? (JsonPrimitive) urlValue : null;
                            String url = urlPrimitive != null && !(urlPrimitive instanceof JsonNull) ? urlPrimitive.getContent() : null;
                            JsonElement body;
                            // body may be any JSON value, even JSON null, because only a missing
                            // key returns null here.
                            if (url != null && (body = (JsonElement) message.get("body")) != null) {
                                // The "bytes=" figure is str.length(), the character count of the
                                // whole message rather than of the body.
                                String logLine = "capture " + s7.l_2.O0(90, url) + " bytes=" + str.length();
                                k7.j_2.e("msg", logLine);
                                try {
                                    Log.i("SayItLink", logLine);
                                } catch (Throwable ignored) {
                                }
                                Collection captures = fetcher.captures;
                                k7.j_2.d("access$getCaptures$p(...)", captures);
                                // A LinkedHashMap keeps url before body in the stored object.
                                Map map = new LinkedHashMap<>();
                                JsonPrimitive urlElement = JsonElementKt.JsonPrimitive(url);
                                k7.j_2.e("element", urlElement);
                                map.put("url", urlElement);
                                map.put("body", body);
                                captures.add(new JsonObject(map));
                                return;
                            }
                            return;
                        }
                    } else if (type.equals("snapshot")) {
                        // Only one snapshot waiter exists, keyed "snapshot", and it receives the
                        // whole message object. Completing an already completed deferred has no
                        // effect, so later snapshots do not replace the first.
                        kotlinx.coroutines.CompletableDeferred snapshotWaiter = (kotlinx.coroutines.CompletableDeferred) waiters.get("snapshot");
                        if (snapshotWaiter != null) {
                            ((kotlinx.coroutines.CompletableDeferred) snapshotWaiter).complete(message);
                            return;
                        }
                        return;
                    }
                } else if (type.equals("fetch")) {
                    Object idValue = message.get("id");
                    JsonPrimitive idPrimitive = idValue instanceof JsonPrimitive ? (JsonPrimitive) idValue : null;
                    String id = idPrimitive != null && !(idPrimitive instanceof JsonNull) ? idPrimitive.getContent() : null;
                    if (id != null) {
                        // getContent gives the id's text even for a JSON number, so id 7 or "7"
                        // both look up "fetch:7".
                        kotlinx.coroutines.CompletableDeferred fetchWaiter = (kotlinx.coroutines.CompletableDeferred) waiters.get("fetch:".concat(id));
                        if (fetchWaiter != null) {
                            ((kotlinx.coroutines.CompletableDeferred) fetchWaiter).complete(message);
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        }
    }
}
