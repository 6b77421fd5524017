/*
 * Serializes kotlinx JSON elements into a StringBuilder in a restricted form. writeJsonValue walks
 * the tree recursively and passes every string and object key to writeJsonString. It accepts only
 * integers within plus or minus 2^53−1, rejects -0, and allows only printable ASCII in object
 * keys. Each error names a path such as "root[2].name" for where it happened, and the buffer keeps
 * whatever was appended before the failure.
 */
package app.gate;

import java.util.Map;
import java.util.Set;

public abstract class JsonWriter {
    /**
     * The pattern describes an optional minus sign followed by 0 or by digits not starting with 0;
     * it admits no fraction or exponent, but it does admit "-0", which is turned away separately.
     */
    public static final s7.j_2 INTEGER_PATTERN = new s7.j_2("-?(0|[1-9][0-9]*)");

    public static void writeJsonString(String value, String where, StringBuilder buffer) throws JsonFormatException {
        buffer.append('"');
        int i = 0;
        while (i < value.length()) {
            char next = value.charAt(i);
            if (next == '"') {
                buffer.append("\\\"");
            } else if (next == '\\') {
                buffer.append("\\\\");
            } else if (next == '\b') {
                buffer.append("\\b");
            } else if (next == '\f') {
                buffer.append("\\f");
            } else if (next == '\n') {
                buffer.append("\\n");
            } else if (next == '\r') {
                buffer.append("\\r");
            } else if (next == '\t') {
                buffer.append("\\t");
            } else if (next < ' ') {
                buffer.append("\\u");
                s4.u_2.Q(16);
                String hex = Integer.toString(next, 16);
                k7.j_2.d("toString(...)", hex);
                buffer.append(s7.l_2.E0(4, hex));
            } else if (!Character.isHighSurrogate(next)) {
                if (Character.isLowSurrogate(next)) {
                    throw new JsonFormatException(a0.i_2.k(where, "：字符串里有落单的代理项"));
                }
                buffer.append(next);
            } else {
                i++;
                if (i >= value.length() || !Character.isLowSurrogate(value.charAt(i))) {
                    throw new JsonFormatException(a0.i_2.k(where, "：字符串里有落单的代理项"));
                }
                buffer.append(next);
                buffer.append(value.charAt(i));
            }
            i++;
        }
        buffer.append('"');
    }

    /**
     * Writes one element and its children; where names the element's position for error messages.
     * The checked JsonFormatException escapes through the catch-all rethrow, so callers receive it
     * although the signature does not declare it.
     */
    public static void writeJsonValue(kotlinx.serialization.json.JsonElement element, String where, StringBuilder buffer) {
        try {
            // JsonNull is itself a JsonPrimitive in kotlinx.serialization, so it must be tested
            // first or it would fall into the number branch.
            if (element instanceof kotlinx.serialization.json.JsonNull) {
                buffer.append("null");
            } else if (element instanceof kotlinx.serialization.json.JsonPrimitive) {
                kotlinx.serialization.json.JsonPrimitive primitive = (kotlinx.serialization.json.JsonPrimitive) element;
                if (primitive.isString()) {
                    writeJsonString(primitive.getContent(), where, buffer);
                    return;
                } else if (k7.j_2.a(primitive.getContent(), "true") || k7.j_2.a(primitive.getContent(), "false")) {
                    buffer.append(primitive.getContent());
                } else {
                    String raw = primitive.getContent();
                    if (!INTEGER_PATTERN.e(raw)) {
                        throw new JsonFormatException(a0.i_2.k(where, "：数只能是整数"));
                    } else if (k7.j_2.a(raw, "-0")) {
                        throw new JsonFormatException(a0.i_2.k(where, "：不允许 -0"));
                    } else {
                        // A null result is reported as out of range.
                        Long wanted = s7.s_2.r0(raw);
                        if (wanted == null) {
                            throw new JsonFormatException(a0.i_2.k(where, "：数超出范围"));
                        } else if (wanted.longValue() > 9007199254740991L || wanted.longValue() < -9007199254740991L) {
                            // Outside the range a double holds exactly (2^53 - 1).
                            throw new JsonFormatException(a0.i_2.k(where, "：数只能是绝对值不超过 2^53−1 的整数"));
                        } else {
                            // Reached only within the bound: 9007199254740991 is appended as
                            // written, while 9007199254740992 was rejected above.
                            buffer.append(raw);
                        }
                    }
                }
            } else if (element instanceof kotlinx.serialization.json.JsonArray) {
                int i;
                buffer.append('[');
                i = 0;
                for (Object itemObject : (Iterable) element) {
                    int nextIndex = i + 1;
                    if (i < 0) {
                        s4.u_2.w0();
                        throw null;
                    }
                    kotlinx.serialization.json.JsonElement item = (kotlinx.serialization.json.JsonElement) itemObject;
                    // Commas go only between items, so an empty array becomes "[]"; each item's
                    // path adds its index, e.g. "list[1]" for the second.
                    if (i > 0) {
                        buffer.append(',');
                    }
                    writeJsonValue(item, where + "[" + i + "]", buffer);
                    i = nextIndex;
                }
                buffer.append(']');
            } else if (element instanceof kotlinx.serialization.json.JsonObject) {
                // All keys are checked before '{' is written, so a bad key fails without opening
                // the object; allowed characters run from space (0x20) to '~' (0x7e).
                for (String key : (Set<String>) ((kotlinx.serialization.json.JsonObject) element).keySet()) {
                    for (int keyIndex = 0; keyIndex < key.length(); keyIndex++) {
                        char keyChar = key.charAt(keyIndex);
                        if (' ' > keyChar || keyChar >= '\u007f') {
                            throw new JsonFormatException(a0.i_2.k(where, "：键只允许可打印的 ASCII"));
                        }
                    }
                }
                buffer.append('{');
                int i = 0;
                for (Object keyObject : v6.m_2.t1((Iterable) ((kotlinx.serialization.json.JsonObject) element).keySet())) {
                    int nextIndex = i + 1;
                    if (i < 0) {
                        s4.u_2.w0();
                        throw null;
                    }
                    String key = (String) keyObject;
                    if (i > 0) {
                        buffer.append(',');
                    }
                    // The key itself is written with the object's path; only its value gets where
                    // plus "." plus the key, e.g. "cfg.name".
                    writeJsonString(key, where, buffer);
                    buffer.append(':');
                    writeJsonValue((kotlinx.serialization.json.JsonElement) v6.v_2.U(key, (Map) element), where + "." + key, buffer);
                    i = nextIndex;
                }
                buffer.append('}');
            } else {
                throw new u6.j_2();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
