/*
 * Reads identity claims from a dot-separated token. parsePayload decodes the second part as
 * URL-safe Base64 JSON, and toUserProfile turns the resulting object into a UserProfile. It takes
 * the subject and uses claimString to pick a display name and an email. parsePayload returns null
 * instead of throwing when the token is absent, has no second part, or fails to decode or parse.
 */
package auth;

public final class JwtClaims {
    public static final JwtClaims INSTANCE = new JwtClaims();
    public static final StoredAuth STORED_AUTH = new StoredAuth();

    public static kotlinx.serialization.json.JsonObject parsePayload(String token) {
        if (token != null) {
            // The claims are the second dot-separated part of the token.
            String str2 = (String) v6.m_2.i1(1, s7.l_2.J0(token, new String[]{"."}));
            if (str2 != null) {
                try {
                    kotlin.io.encoding.Base64 base64 = kotlin.io.encoding.Base64.Default.getUrlSafe();
                    // Padding is optional, so the payload decodes with or without trailing '='
                    // characters.
                    kotlin.io.encoding.Base64.PaddingOption padding = kotlin.io.encoding.Base64.PaddingOption.ABSENT_OPTIONAL;
                    byte[] bytes = base64.withPadding(padding).decode(str2, 0, str2.length());
                    return j8.n_2.f(kotlinx.serialization.json.Json.Default.parseToJsonElement(new String(bytes, s7.a_2.a)));
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    public static UserProfile toUserProfile(kotlinx.serialization.json.JsonObject jsonObject) {
        if (jsonObject != null) {
            kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) jsonObject.get("sub");
            if (element == null) {
                return null;
            }
            kotlinx.serialization.json.JsonPrimitive primitive = j8.n_2.g(element);
            String str;
            // A JSON null sub counts as absent. An empty-string sub is kept, unlike values read
            // through claimString.
            if (primitive instanceof kotlinx.serialization.json.JsonNull) {
                str = null;
            } else {
                str = primitive.getContent();
            }

            if (str != null) {
                // The display name falls back from name to preferred_username to nickname. For
                // example, claims with only sub "u1" and nickname "n" give UserProfile("u1", "n",
                // null, false).
                String name = claimString(jsonObject, "name");
                if (name == null) {
                    name = claimString(jsonObject, "preferred_username");
                    if (name == null) name = claimString(jsonObject, "nickname");
                }
                String claimString = claimString(jsonObject, "email");

                return new UserProfile(str, name, claimString, false);
            }
        }

        return null;
    }

    public static final String claimString(kotlinx.serialization.json.JsonObject jsonObject, String str) {
        kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) jsonObject.get(str);
        String a = null;
        if (element == null) {
            return null;
        }
        kotlinx.serialization.json.JsonPrimitive primitive = j8.n_2.g(element);
        String value;
        if (primitive instanceof kotlinx.serialization.json.JsonNull) {
            value = null;
        } else {
            value = primitive.getContent();
        }

        // Absent keys, JSON null and empty content all give null, so "email": "" yields null.
        if (value != null) {
            if (value.length() > 0) {
                a = value;
            }
        }
        return a;
    }
}
