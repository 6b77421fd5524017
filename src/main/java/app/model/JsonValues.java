/*
 * Turns JSON objects that carry a revision number into model values. Each decoder hands the whole
 * object to the shared Json instance to get the main summary type, then reads the rev key through
 * readLong, so a missing or unreadable rev becomes 0. decodeDocumentPayload also decodes doc,
 * items, links and extracts only when the key is present and not JSON null. It gathers doneItems
 * as plain strings and reads place and sourceApp through readStringOrNull.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import v6.EmptyList;

import java.util.ArrayList;
import java.util.List;

/**
 * Readers for revisioned JSON payloads. The leaf readers return false, 0 or null for a missing key,
 * an explicit JSON null or a mismatched shape instead of throwing.
 */
public final class JsonValues {
    /**
     * Shared instance with no state of its own; all readers are static.
     */
    public static final JsonValues INSTANCE = new JsonValues();
    /**
     * Json configuration used by both decoders for every nested value.
     */
    public static final kotlinx.serialization.json.Json jsonSerializer = InlineMarkers.json;

    /**
     * A non-primitive element, such as an object or array, gives false. For a primitive, a null
     * result from the helper also gives false, so true comes back only when the helper yields
     * true.
     */
    public static boolean readBoolean(JsonElement jsonElement) {
        JsonPrimitive jsonPrimitive;
        if (jsonElement instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) jsonElement;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            Boolean booleanOrNull = j8.n_2.d(jsonPrimitive);
            if (booleanOrNull != null) {
                return booleanOrNull.booleanValue();
            }
            return false;
        }
        return false;
    }

    public static long readLong(JsonElement jsonElement) {
        Long l;
        JsonPrimitive jsonPrimitive;
        if (jsonElement instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) jsonElement;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            // A JsonDecodingException from the helper is swallowed and, like a null result or a
            // non-primitive element, ends in 0L; callers cannot tell a stored 0 from a bad value.
            try {
                l = j8.n_2.h(jsonPrimitive);
            } catch (kotlinx.serialization.json.internal.JsonDecodingException unused) {
                l = null;
            }
            if (l != null) {
                return l.longValue();
            }
        }
        return 0L;
    }

    public static ProjectTimestamp decodeRevisioned(JsonObject jsonObject) {
        Json json = jsonSerializer;
        // The full object, rev included, is decoded as ProjectSummary. rev is then read on its own
        // and defaults to 0 when the key is missing.
        ProjectSummary projectSummary = (ProjectSummary) json.decodeFromJsonElement((KSerializer) ProjectSummary.Companion.serializer(), jsonObject);
        JsonElement jsonElement = (JsonElement) jsonObject.get("rev");
        return new ProjectTimestamp(projectSummary, jsonElement != null ? readLong(jsonElement) : 0L);
    }

    public static ChangeItem decodeDocumentPayload(JsonObject jsonObject) {
        Json json = jsonSerializer;
        SessionSummary sessionSummary = (SessionSummary) json.decodeFromJsonElement((KSerializer) SessionSummary.Companion.serializer(), jsonObject);
        JsonElement revElement = (JsonElement) jsonObject.get("rev");
        long readLong = revElement != null ? readLong(revElement) : 0L;
        JsonElement docElement = (JsonElement) jsonObject.get("doc");
        // An explicit JSON null is treated like a missing key, so the nested serializer is never
        // handed JsonNull and doc ends up null.
        if (docElement == null || (docElement instanceof JsonNull)) {
            docElement = null;
        }
        RecordDoc recordDoc = docElement != null ? (RecordDoc) json.decodeFromJsonElement((KSerializer) RecordDoc.Companion.serializer(), docElement) : null;
        JsonElement itemsElement = (JsonElement) jsonObject.get("items");
        if (itemsElement == null || (itemsElement instanceof JsonNull)) {
            itemsElement = null;
        }
        // items, links and extracts stay null when absent, unlike doneItems, which falls back to
        // an empty list.
        List items = itemsElement != null ? (List) json.decodeFromJsonElement(l5.t_2.b(RecordItem.Companion.serializer()), itemsElement) : null;
        JsonElement linksElement = (JsonElement) jsonObject.get("links");
        if (linksElement == null || (linksElement instanceof JsonNull)) {
            linksElement = null;
        }
        List links = linksElement != null ? (List) json.decodeFromJsonElement(l5.t_2.b(ItemLink.Companion.serializer()), linksElement) : null;
        Object doneItemsValue = jsonObject.get("doneItems");
        // Anything other than an array, including a missing key or a JSON null, gives an empty
        // list.
        if (!(doneItemsValue instanceof JsonArray)) {
            doneItemsValue = null;
        }
        JsonArray jsonArray = (JsonArray) doneItemsValue;
        List doneItems;
        if (jsonArray != null) {
            ArrayList doneItemIds = new ArrayList<>();
            doneItems = doneItemIds;
            // Only string primitives survive. For example, ["a", 1, null, "b"] yields ["a", "b"]:
            // 1 is not a string, and readStringOrNull drops null.
            for (JsonElement element : (List<JsonElement>) jsonArray.content) {
                String value = readStringOrNull(element);
                if (value != null) {
                    doneItemIds.add(value);
                }
            }
        } else {
            doneItems = EmptyList.INSTANCE;
        }
        JsonElement extractsElement = (JsonElement) jsonObject.get("extracts");
        if (extractsElement == null || (extractsElement instanceof JsonNull)) {
            extractsElement = null;
        }
        List extracts = extractsElement != null ? (List) json.decodeFromJsonElement(l5.t_2.b(ExtractItem.Companion.serializer()), extractsElement) : null;
        return new ChangeItem(sessionSummary, readLong, recordDoc, items, links, doneItems, extracts, readStringOrNull((JsonElement) jsonObject.get("place")), readStringOrNull((JsonElement) jsonObject.get("sourceApp")));
    }

    public static String readStringOrNull(JsonElement jsonElement) {
        JsonPrimitive jsonPrimitive;
        if (jsonElement instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) jsonElement;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            // Numbers and booleans are primitives but not strings, so they return null here
            // instead of their text; only quoted JSON strings give their content.
            if (!jsonPrimitive.isString()) {
                jsonPrimitive = null;
            }
            if (jsonPrimitive != null) {
                kotlinx.serialization.descriptors.SerialDescriptor descriptor = j8.n_2.a;
                if (jsonPrimitive instanceof JsonNull) {
                    return null;
                }
                return jsonPrimitive.getContent();
            }
            return null;
        }
        return null;
    }
}
