/*
 * Kind 0 of app.api.JsonBodyProvider, an OkHttp JSON request body of the text, which no file
 * creates (the build creates kind 1 only, the tokens row's copy source), moved out verbatim with
 * its imports. It names q8.p_2 and q8.y_2, which no file or stub declares. This file stays out of
 * the build (README).
 */
package app.api;

import q8.b_2;
import q8.p_2;
import q8.y_2;
import app.matching.j_2;

final class JsonBodyProviderAppRoles {
    public final int kind;
    public final String text;

    JsonBodyProviderAppRoles(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    public final Object b() {
        switch (this.kind) {
            case 0:
                String str = this.text;
                int bodyField = y_2.a_3;
                j_2 mediaTypeField = p_2.d;
                // The body is built from the same text, with the media type given as the literal
                // application/json.
                return b_2.b(str, a.a_2.P("application/json"));
            default:
                return this.text;
        }
    }
}
