/*
 * Singleton that converts SessionSummary to and from a 22-element layout set up in its static
 * block, where only id, channel and capturedAt are registered with false. Method a passes each
 * field by index but skips most other fields while they match a fixed value. b gathers values in
 * any index order into a 22-bit seen mask and hands everything to the SessionSummary constructor.
 * The two list elements take their serializers from SessionSummary.childSerializers and filing
 * uses FilingSerializer. The element order in the static block fixes every index used by a, b and
 * c.
 */
package app.model;

import java.util.List;

public final class SessionSummarySerializer implements i8.z_2 {
    public static final SessionSummarySerializer INSTANCE;
    private static final g8.e_2 descriptor;

    static {
        SessionSummarySerializer sessionSummarySerializer = new SessionSummarySerializer();
        INSTANCE = sessionSummarySerializer;
        // The count 22 must equal the number of l calls below. Reordering or inserting a name
        // shifts every index used in a, b and c, and the bit each case sets in seen.
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.SessionSummary", sessionSummarySerializer, 22);
        serialDescriptor.l("id", false);
        serialDescriptor.l("channel", false);
        serialDescriptor.l("source", true);
        serialDescriptor.l("capturedAt", false);
        serialDescriptor.l("sliceId", true);
        serialDescriptor.l("stage", true);
        serialDescriptor.l("status", true);
        serialDescriptor.l("error", true);
        serialDescriptor.l("errorCode", true);
        serialDescriptor.l("preview", true);
        serialDescriptor.l("projectIds", true);
        serialDescriptor.l("parts", true);
        serialDescriptor.l("title", true);
        serialDescriptor.l("summary", true);
        serialDescriptor.l("kind", true);
        serialDescriptor.l("filing", true);
        serialDescriptor.l("captureId", true);
        serialDescriptor.l("splitIndex", true);
        serialDescriptor.l("splitCount", true);
        serialDescriptor.l("openItems", true);
        serialDescriptor.l("legacy", true);
        serialDescriptor.l("phase", true);
        descriptor = serialDescriptor;
    }

    /**
     * Fields are copied into locals first, then passed in index order 0 to 21. id, channel and
     * capturedAt are passed unconditionally. Every other index is passed when composite.j returns
     * true for the descriptor or when the comparison against the literal in its test does not
     * match.
     */
    @Override
    public final void a(h8.d_2 encoder, Object obj) {
        SessionSummary sessionSummary = (SessionSummary) obj;
        k7.j_2.e("value", sessionSummary);
        String phase = sessionSummary.phase;
        boolean legacy = sessionSummary.legacy;
        int openItems = sessionSummary.openItems;
        int splitCount = sessionSummary.splitCount;
        int splitIndex = sessionSummary.splitIndex;
        String captureId = sessionSummary.captureId;
        Filing filing = sessionSummary.filing;
        String kind = sessionSummary.kind;
        String summary = sessionSummary.summary;
        String title = sessionSummary.title;
        g8.e_2 serialDescriptor = descriptor;
        h8.b_2 composite = encoder.a(serialDescriptor);
        kotlin.Lazy[] childSerializers = SessionSummary.childSerializers;
        String id = sessionSummary.id;
        List parts = sessionSummary.parts;
        List projectIds = sessionSummary.projectIds;
        String preview = sessionSummary.preview;
        String errorCode = sessionSummary.errorCode;
        String error = sessionSummary.error;
        String status = sessionSummary.status;
        String stage = sessionSummary.stage;
        String sliceId = sessionSummary.sliceId;
        String source = sessionSummary.source;
        composite.o(serialDescriptor, 0, id);
        composite.o(serialDescriptor, 1, sessionSummary.channel);
        // source is left out while k7.j_2.a matches it to "app". sliceId, stage, status and
        // captureId follow the same rule against an empty string, "received", "pending" and an
        // empty string.
        if (composite.j(serialDescriptor) || !k7.j_2.a(source, "app")) {
            composite.o(serialDescriptor, 2, source);
        }
        composite.l(serialDescriptor, 3, sessionSummary.capturedAt);
        if (composite.j(serialDescriptor) || !k7.j_2.a(sliceId, "")) {
            composite.o(serialDescriptor, 4, sliceId);
        }
        if (composite.j(serialDescriptor) || !k7.j_2.a(stage, "received")) {
            composite.o(serialDescriptor, 5, stage);
        }
        if (composite.j(serialDescriptor) || !k7.j_2.a(status, "pending")) {
            composite.o(serialDescriptor, 6, status);
        }
        // error, errorCode and preview go to composite.h with the string serializer only when
        // non-null or when composite.j returns true.
        if (composite.j(serialDescriptor) || error != null) {
            composite.h(serialDescriptor, 7, i8.c1_2.a, error);
        }
        if (composite.j(serialDescriptor) || errorCode != null) {
            composite.h(serialDescriptor, 8, i8.c1_2.a, errorCode);
        }
        if (composite.j(serialDescriptor) || preview != null) {
            composite.h(serialDescriptor, 9, i8.c1_2.a, preview);
        }
        // projectIds and parts are both tested against v6.r_2.e. Their serializers come from slots
        // 10 and 11 of SessionSummary.childSerializers, resolved through getValue on each use.
        java.util.List emptyList = v6.r_2.e;
        if (composite.j(serialDescriptor) || !k7.j_2.a(projectIds, emptyList)) {
            composite.p(serialDescriptor, 10, (kotlinx.serialization.KSerializer) childSerializers[10].getValue(), projectIds);
        }
        if (composite.j(serialDescriptor) || !k7.j_2.a(parts, emptyList)) {
            composite.p(serialDescriptor, 11, (kotlinx.serialization.KSerializer) childSerializers[11].getValue(), parts);
        }
        if (composite.j(serialDescriptor) || title != null) {
            composite.h(serialDescriptor, 12, i8.c1_2.a, title);
        }
        if (composite.j(serialDescriptor) || summary != null) {
            composite.h(serialDescriptor, 13, i8.c1_2.a, summary);
        }
        if (composite.j(serialDescriptor) || kind != null) {
            composite.h(serialDescriptor, 14, i8.c1_2.a, kind);
        }
        // filing is the one nullable element handed to composite.h with FilingSerializer instead
        // of the string serializer.
        if (composite.j(serialDescriptor) || filing != null) {
            composite.h(serialDescriptor, 15, FilingSerializer.INSTANCE, filing);
        }
        if (composite.j(serialDescriptor) || !k7.j_2.a(captureId, "")) {
            composite.o(serialDescriptor, 16, captureId);
        }
        if (composite.j(serialDescriptor) || splitIndex != 0) {
            composite.A(17, splitIndex, serialDescriptor);
        }
        // splitCount is tested against 1, not 0, so a value of 1 is normally omitted while 0 is
        // passed. splitIndex and openItems are tested against 0.
        if (composite.j(serialDescriptor) || splitCount != 1) {
            composite.A(18, splitCount, serialDescriptor);
        }
        if (composite.j(serialDescriptor) || openItems != 0) {
            composite.A(19, openItems, serialDescriptor);
        }
        // legacy is passed only when it is true or when composite.j returns true, so false is
        // normally omitted.
        if (composite.j(serialDescriptor) || legacy) {
            composite.n(serialDescriptor, 20, legacy);
        }
        if (composite.j(serialDescriptor) || phase != null) {
            composite.h(serialDescriptor, 21, i8.c1_2.a, phase);
        }
        composite.b(serialDescriptor);
    }

    /**
     * Entries follow descriptor order: plain string serializers at 0 to 2, 4 to 6 and 16, and the
     * long at 3. Indices 7 to 9, 12 to 15 and 21 use l5.t_2.F wrappers, 10 and 11 the
     * childSerializers lists, 17 to 19 ints, and 20 the boolean.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlin.Lazy[] childSerializers = SessionSummary.childSerializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        kotlinx.serialization.internal.LongSerializer longSerializer = i8.l0_2.a;
        kotlinx.serialization.internal.BooleanSerializer booleanSerializer = i8.f_2.a;
        kotlinx.serialization.internal.IntSerializer intSerializer = i8.f0_2.a;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer, l5.t_2.F(stringSerializer), l5.t_2.F(stringSerializer), l5.t_2.F(stringSerializer), (kotlinx.serialization.KSerializer) childSerializers[10].getValue(), (kotlinx.serialization.KSerializer) childSerializers[11].getValue(), l5.t_2.F(stringSerializer), l5.t_2.F(stringSerializer), l5.t_2.F(stringSerializer), l5.t_2.F(FilingSerializer.INSTANCE), stringSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer, l5.t_2.F(stringSerializer)};
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        // bit holds the mask for indices 15 to 21; every case sets 1 << index in seen. A payload
        // with all 22 elements gives 4194303, and one with only id, channel and capturedAt gives
        // 1+2+8 = 11.
        int bit;
        g8.e_2 serialDescriptor = descriptor;
        h8.a_2 composite = decoder.a(serialDescriptor);
        kotlin.Lazy[] childSerializers = SessionSummary.childSerializers;
        // Each local starts as null, 0 or false, and an element that never arrives keeps that
        // start value. Its seen bit stays clear, so the bit, not the value, records whether the
        // element arrived.
        String id = null;
        int seen = 0;
        int splitIndex = 0;
        String channel = null;
        String source = null;
        Filing filing = null;
        String sliceId = null;
        String stage = null;
        List projectIds = null;
        List parts = null;
        String status = null;
        String error = null;
        String errorCode = null;
        String preview = null;
        String title = null;
        String summary = null;
        String kind = null;
        String captureId = null;
        String phase = null;
        long capturedAt = 0;
        int splitCount = 0;
        int openItems = 0;
        boolean legacy = false;
        int reading = 1;
        while (reading != 0) {
            int index = composite.G(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = composite.p(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    channel = composite.p(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    source = composite.p(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    capturedAt = composite.n(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    sliceId = composite.p(serialDescriptor, 4);
                    seen |= 16;
                    continue;
                case 5:
                    stage = composite.p(serialDescriptor, 5);
                    seen |= 32;
                    continue;
                case 6:
                    status = composite.p(serialDescriptor, 6);
                    seen |= 64;
                    continue;
                case 7:
                    error = (String) composite.j(serialDescriptor, 7, i8.c1_2.a, error);
                    seen |= 128;
                    continue;
                case 8:
                    errorCode = (String) composite.j(serialDescriptor, 8, i8.c1_2.a, errorCode);
                    seen |= 256;
                    continue;
                case 9:
                    preview = (String) composite.j(serialDescriptor, 9, i8.c1_2.a, preview);
                    seen |= 512;
                    continue;
                case 10:
                    // The current projectIds, null until index 10 first appears, is passed into
                    // composite.m; parts at index 11 is handled the same way with its own child
                    // serializer.
                    projectIds = (List) composite.m(serialDescriptor, 10, (kotlinx.serialization.KSerializer) childSerializers[10].getValue(), projectIds);
                    seen |= 1024;
                    continue;
                case 11:
                    parts = (List) composite.m(serialDescriptor, 11, (kotlinx.serialization.KSerializer) childSerializers[11].getValue(), parts);
                    seen |= 2048;
                    continue;
                case 12:
                    title = (String) composite.j(serialDescriptor, 12, i8.c1_2.a, title);
                    seen |= 4096;
                    continue;
                case 13:
                    summary = (String) composite.j(serialDescriptor, 13, i8.c1_2.a, summary);
                    seen |= 8192;
                    continue;
                case 14:
                    kind = (String) composite.j(serialDescriptor, 14, i8.c1_2.a, kind);
                    seen |= 16384;
                    continue;
                case 15:
                    filing = (Filing) composite.j(serialDescriptor, 15, FilingSerializer.INSTANCE, filing);
                    bit = 32768;
                    seen |= bit;
                    continue;
                case 16:
                    captureId = composite.p(serialDescriptor, 16);
                    bit = 65536;
                    seen |= bit;
                    continue;
                case 17:
                    splitIndex = composite.f(serialDescriptor, 17);
                    bit = 131072;
                    seen |= bit;
                    continue;
                case 18:
                    splitCount = composite.f(serialDescriptor, 18);
                    bit = 262144;
                    seen |= bit;
                    continue;
                case 19:
                    openItems = composite.f(serialDescriptor, 19);
                    bit = 524288;
                    seen |= bit;
                    continue;
                case 20:
                    legacy = composite.s(serialDescriptor, 20);
                    bit = 1048576;
                    seen |= bit;
                    continue;
                case 21:
                    phase = (String) composite.j(serialDescriptor, 21, i8.c1_2.a, phase);
                    bit = 2097152;
                    seen |= bit;
                    continue;
                // Any index outside 0 to 21 other than -1 throws UnknownFieldException.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // composite.b runs after the loop ends and before the object is built, as the encoding
        // side calls it after index 21.
        composite.b(serialDescriptor);
        // Arguments follow descriptor order with seen first. Swapping two same-typed arguments,
        // such as stage and status, would still compile yet mix the fields.
        return new SessionSummary(seen, id, channel, source, capturedAt, sliceId, stage, status, error, errorCode, preview, projectIds, parts, title, summary, kind, filing, captureId, splitIndex, splitCount, openItems, legacy, phase);
    }
}
