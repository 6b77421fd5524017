// Forwarder: json.JsonKt is kotlinx.serialization.json.JsonElementKt (primitive = JsonPrimitive(String)); hands on to it.
package json;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonKt {
    private JsonKt() {
    }

    public static JsonPrimitive primitive(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
