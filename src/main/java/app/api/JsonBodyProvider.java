package app.api;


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
    // (Kind 0, which nothing creates, stands in JsonBodyProviderAppRoles.java.)
    @Override
    public final Object b() {
        switch (this.kind) {
            default:
                return this.text;
        }
    }
}
