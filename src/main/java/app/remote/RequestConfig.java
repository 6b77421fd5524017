/*
 * Immutable description of one API request: name, path, query list, an optional lazy body, extra
 * headers, auth token, timeout and a set of retry statuses. The constructor takes a bit mask i in
 * which each set bit replaces an argument with a fixed value.
 */
package app.remote;

import collections.EmptyList;
import collections.EmptyMap;
import collections.EmptySet;
import functions.Function0;
import java.util.List;
import java.util.Map;
import java.util.Set;
import jvm.Intrinsics;

public final class RequestConfig {
    public final String authToken;
    public final Function0 body;
    public final Map headers;
    public final String name;
    public final boolean noCache;
    public final String path;
    public final List query;
    public final Set retryStatuses;
    public final boolean skipAuth;
    public final long timeoutMillis;

    // Bits of i select defaults for the arguments that were left out.
    public RequestConfig(String name, String path, List query, Function0 body, Map headers, String authToken, long timeoutMillis, Set retryStatuses, int i) {
        // Bits 4, 8, 16 and 512 choose an empty query, a null body, empty headers and empty
        // retryStatuses. Bits 32 and 64 alone set skipAuth and noCache, with no argument for them.
        query = (i & 4) != 0 ? EmptyList.e : query;
        body = (i & 8) != 0 ? null : body;
        headers = (i & 16) != 0 ? EmptyMap.e : headers;
        retryStatuses = (i & 512) != 0 ? EmptySet.e : retryStatuses;
        Intrinsics.e("path", path);
        Intrinsics.e("query", query);
        Intrinsics.e("extraHeaders", headers);
        this.name = name;
        this.path = path;
        this.query = query;
        this.body = body;
        this.headers = headers;
        this.skipAuth = (i & 32) != 0;
        this.noCache = (i & 64) != 0;
        this.authToken = (i & 128) != 0 ? null : authToken;
        // Example: i = 260 (256 | 4) keeps the given body and headers but uses an empty query and
        // a 60000 ms timeout, with skipAuth false.
        this.timeoutMillis = (i & 256) != 0 ? 60000L : timeoutMillis;
        this.retryStatuses = retryStatuses;
    }
}
