package app.api;

import q8.b_2;
import q8.p_2;
import q8.y_2;
import app.matching.j_2;

/**
 * Supplies either a JSON request body or the raw text. The choice is fixed by the kind given at
 * construction.
 */
public final class JsonBodyProvider implements j7.a_2 {

    public final int kind;
    public final String text;

    public JsonBodyProvider(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    // Kind 0 wraps the text as a JSON request body; any other kind returns the text itself.
    @Override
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
