/*
 * Shared statics: a Json instance built by b9.g_2.a from Json.Default and MappingFunction(11),
 * plus the marker pattern.
 */
package app.model;

import app.store.MappingFunction;

public abstract class InlineMarkers {
    public static final kotlinx.serialization.json.Json json;
    // Matches inline attachment markers such as [IMAGE1] or [URL12].
    public static final s7.j_2 markerRegex;

    static {
        MappingFunction configure = new MappingFunction(11);
        json = b9.g_2.a(kotlinx.serialization.json.Json.Default, configure);
        // The number must be one to three digits and the kind uppercase, so [IMAGE1234] and
        // [image1] do not match.
        markerRegex = new s7.j_2("\\[(IMAGE|RECORD|VIDEO|URL|FILE)(\\d{1,3})]");
    }
}
