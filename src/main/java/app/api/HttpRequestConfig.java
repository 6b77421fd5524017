/*
 * Holds the settings of one HTTP request, all final; the constructor uses a bitmask to swap
 * selected arguments for defaults before storing them.
 */
package app.api;

import j7.a_2;
import java.util.List;
import java.util.Map;
import java.util.Set;
import v6.r_2;
import v6.s_2;
import v6.t_2;

public final class HttpRequestConfig {

    public final String url;
    public final String path;

    public final List query;

    public final a_2 auth;

    public final Map headers;

    public final boolean followRedirects;
    public final long timeoutMillis;

    public final Set options;

    // Each set bit of defaults replaces the matching argument with its default value.
    public HttpRequestConfig(String url, String path, List query, a_2 auth, Map headers, long timeoutMillis, Set options, int defaults) {
        // Bit 4 picks r_2.e for query; with defaults 68 (4 plus 64), query becomes r_2.e and the
        // timeout 60000, while auth, headers and options keep their arguments.
        query = (defaults & 4) != 0 ? r_2.e : query;
        auth = (defaults & 8) != 0 ? null : auth;
        timeoutMillis = (defaults & 64) != 0 ? 60000 : timeoutMillis;
        options = (defaults & 128) != 0 ? t_2.e : options;
        headers = (defaults & 16) != 0 ? s_2.e : headers;
        // No argument feeds followRedirects: it is true only when bit 32 is set.
        boolean followRedirects = (defaults & 32) != 0;
        k7.j_2.e("path", path);
        k7.j_2.e("query", query);
        this.url = url;
        this.path = path;
        this.query = query;
        this.auth = auth;
        this.headers = headers;
        this.followRedirects = followRedirects;
        this.timeoutMillis = timeoutMillis;
        this.options = options;
    }
}
