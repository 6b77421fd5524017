// Forwarder: j8.n_2 is kotlinx.serialization.json.JsonElementKt; hands on to it.
package j8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class n_2 {
    /** jsonUnquotedLiteralDescriptor */
    public static final SerialDescriptor a = JsonElementKt.getJsonUnquotedLiteralDescriptor();

    private n_2() {
    }

    public static JsonPrimitive a(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** The failure of the jsonObject / jsonArray / jsonPrimitive / jsonNull getters; each getter throws it for a wrong element. */
    public static void c(JsonElement element, String expected) {
        // The library's error helper always throws; this one throws only when the element is not
        // the named kind, and checks unknown names as JsonPrimitive.
        switch (expected) {
            case "JsonObject" -> JsonElementKt.getJsonObject(element);
            case "JsonArray" -> JsonElementKt.getJsonArray(element);
            case "JsonNull" -> JsonElementKt.getJsonNull(element);
            default -> JsonElementKt.getJsonPrimitive(element);
        }
    }

    public static Boolean d(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }

    public static Integer e(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }

    public static JsonObject f(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive g(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static Long h(JsonPrimitive primitive) {
        return JsonElementKt.getLongOrNull(primitive);
    }
}
