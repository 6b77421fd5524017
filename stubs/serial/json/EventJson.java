// Forwarder: serial.json.EventJson is kotlinx.serialization.json.JsonElementKt (INSTANCE = JsonElementSerializer, unexpectedJson = the failure of the element getters); hands on to it.
package serial.json;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class EventJson {
    public static final JsonElementSerializer INSTANCE = JsonElementSerializer.INSTANCE;

    private EventJson() {
    }

    public static void unexpectedJson(JsonElement element, String expected) {
        j8.n_2.c(element, expected);
    }
}
