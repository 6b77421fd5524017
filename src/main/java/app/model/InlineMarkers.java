package app.model;

import app.store.MappingFunction;

public abstract class InlineMarkers {
    public static final j8.s_2 json;
    // Matches inline attachment markers such as [IMAGE1] or [URL12].
    public static final s7.j_2 markerRegex;

    static {
        MappingFunction configure = new MappingFunction(11);
        json = b9.g_2.a(j8.c_2.d, configure);
        // The pattern allows at most three digits, so [IMAGE1000] does not fit it.
        markerRegex = new s7.j_2("\\[(IMAGE|RECORD|VIDEO|URL|FILE)(\\d{1,3})]");
    }
}
