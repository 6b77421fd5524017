/*
 * Parses and checks the URLs used for OIDC discovery. parseIssuer turns the issuer string into a
 * parsed URL and requires https, certain empty components and no query or fragment.
 * resolveEndpoint reads one key from a discovery document, parses its string and accepts it only
 * if it shares the issuer's scheme, host and port, carries no extras, and has exactly the trusted
 * path from OidcEndpoints.defaultPaths. Every rejection is an IllegalArgumentException whose
 * message names the key or the issuer.
 */
package app.auth;

import okhttp3.HttpUrl;
import regex.NumberParser;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import serial.json.EventJson;
import util.collections.CollectionUtils;
import java.util.Map;

public final class EndpointsCompanion {
    /**
     * encodedPath must begin with '/', otherwise the call throws IllegalArgumentException quoting
     * it. The path is pushed as encoded segments onto a builder made from url, and the query and
     * fragment are then cleared before rebuilding.
     */
    public static String withEncodedPath(HttpUrl url, String encodedPath) {
        HttpUrl.Builder builder = url.newBuilder();
        k7.j_2.e("encodedPath", encodedPath);
        if (!NumberParser.startsWith(encodedPath, "/", false)) {
            String message = "unexpected encodedPath: ".concat(encodedPath);
            throw new IllegalArgumentException(message.toString());
        }
        builder.encodedPath(encodedPath);
        builder.query(null);
        builder.fragment(null);
        return builder.build().toString();
    }

    /**
     * Example: for key token_endpoint the parsed value must have the path /oauth2/token exactly. A
     * value on the issuer's host whose path is /token or /oauth2/token/ is still rejected by the
     * path check.
     */
    public static final String resolveEndpoint(HttpUrl issuer, JsonObject document, String key) {
        kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) document.get(key);
        HttpUrl url = null;
        String value;
        if (element != null) {
            JsonElementSerializer serializer = EventJson.INSTANCE;
            kotlinx.serialization.json.JsonPrimitive primitive;
            if (element instanceof kotlinx.serialization.json.JsonPrimitive) {
                primitive = (kotlinx.serialization.json.JsonPrimitive) element;
            } else {
                primitive = null;
            }
            // A non-primitive element goes to EventJson.unexpectedJson. A j8.w_2 primitive yields
            // a null value, so it is rejected at the next check just like a missing key.
            if (primitive == null) {
                EventJson.unexpectedJson(element, "JsonPrimitive");
                throw null;
            }
            if (!(primitive instanceof kotlinx.serialization.json.JsonNull)) {
                value = primitive.getContent();
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if (value == null) {
            throw new IllegalArgumentException("discovery 缺少 ".concat(key));
        }
        url = HttpUrl.parse(value);
        if (url == null) {
            throw new IllegalArgumentException(key.concat(" 不是合法 URL"));
        }
        // Scheme must be https, and the two compared components must equal the issuer's, so a
        // value that differs only in port from the issuer is still refused.
        if (!k7.j_2.a(url.scheme(), "https") || !k7.j_2.a(url.host(), issuer.host()) || url.port() != issuer.port()) {
            String message = key.concat(" 必须与 issuer 同源");
            throw new IllegalArgumentException(message.toString());
        }
        if (url.username().length() != 0 || url.password().length() != 0 || url.query() != null || url.fragment() != null) {
            String message = key.concat(" 不能带凭据、查询或片段");
            throw new IllegalArgumentException(message.toString());
        }
        // The key selects its trusted path from OidcEndpoints.defaultPaths, and the value's path
        // must equal it. For example, authorization_endpoint accepts only /oauth2/auth.
        if (!url.encodedPath().equals(CollectionUtils.valueFor(key, (Map) OidcEndpoints.defaultPaths))) {
            String message = key.concat(" 路径不受信");
            throw new IllegalArgumentException(message.toString());
        }
        return url.toString();
    }

    /**
     * No path check is applied here, so the issuer may carry any path. Its components later serve
     * as the reference for resolveEndpoint's same-origin check.
     */
    public static HttpUrl parseIssuer(String issuer) {
        k7.j_2.e("<this>", issuer);
        HttpUrl url = HttpUrl.parse(issuer);
        if (url == null) {
            throw new IllegalArgumentException("issuer 不是合法 URL");
        }
        if (!k7.j_2.a(url.scheme(), "https") || url.username().length() != 0 || url.password().length() != 0) {
            throw new IllegalArgumentException("issuer 必须是 HTTPS");
        }
        if (url.query() != null || url.fragment() != null) {
            throw new IllegalArgumentException("issuer 不能带查询或片段");
        }
        return url;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return OidcEndpointsSerializer.INSTANCE;
    }
}
