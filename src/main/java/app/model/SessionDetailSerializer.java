/*
 * Converts SessionDetail values to and from kotlinx.serialization output and input using a
 * 31-element descriptor built once when the class loads. Encoding writes elements 0 to 30 in index
 * order, always emitting id, channel, capturedAt and artifact, and writing every other element
 * only when output.j(desc) is true or the value differs from its default. Decoding accepts
 * elements in any order, records each one seen as a bit in a mask, and passes that mask with all
 * values to the SessionDetail constructor. List serializers come from
 * SessionDetail.lazySerializers, so their slot indexes must stay in step with the descriptor.
 */
package app.model;

import java.util.List;

/**
 * Implements encoding, decoding, the child-serializer array and the descriptor as a, b, c and d;
 * one shared instance serves every call, since the class keeps only static final state.
 */
public final class SessionDetailSerializer implements i8.z_2 {
    public static final SessionDetailSerializer INSTANCE;
    /**
     * Element names, indexes and count for SessionDetail; a, b and d all read this same object.
     */
    private static final g8.e_2 descriptor;
    static {
        // The instance is created and stored first because the descriptor below is built with a
        // reference to it.
        SessionDetailSerializer sessionDetailSerializer = new SessionDetailSerializer();
        INSTANCE = sessionDetailSerializer;
        // The count 31 matches the 31 names registered next, indexes 0 to 30, and the largest
        // index still fits the decoder's int mask as bit 1 << 30.
        i8.s0_2 pluginDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.SessionDetail", sessionDetailSerializer, 31);
        // Registration order fixes each element's index, so moving a line here renumbers it
        // against the literal indexes used in a, b and c. The four names registered with false,
        // id, channel, capturedAt and artifact, are exactly the ones a writes without a condition.
        pluginDescriptor.l("id", false);
        pluginDescriptor.l("channel", false);
        pluginDescriptor.l("source", true);
        pluginDescriptor.l("capturedAt", false);
        pluginDescriptor.l("sliceId", true);
        pluginDescriptor.l("stage", true);
        pluginDescriptor.l("status", true);
        pluginDescriptor.l("error", true);
        pluginDescriptor.l("errorCode", true);
        pluginDescriptor.l("preview", true);
        pluginDescriptor.l("projectIds", true);
        pluginDescriptor.l("parts", true);
        pluginDescriptor.l("title", true);
        pluginDescriptor.l("summary", true);
        pluginDescriptor.l("kind", true);
        pluginDescriptor.l("filing", true);
        pluginDescriptor.l("captureId", true);
        pluginDescriptor.l("splitIndex", true);
        pluginDescriptor.l("splitCount", true);
        pluginDescriptor.l("openItems", true);
        pluginDescriptor.l("legacy", true);
        pluginDescriptor.l("phase", true);
        pluginDescriptor.l("artifact", false);
        pluginDescriptor.l("extracted", true);
        pluginDescriptor.l("transcript", true);
        pluginDescriptor.l("doc", true);
        pluginDescriptor.l("items", true);
        pluginDescriptor.l("links", true);
        pluginDescriptor.l("subtree", true);
        pluginDescriptor.l("context", true);
        pluginDescriptor.l("doneItems", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object value) {
        SessionDetail self = (SessionDetail) value;
        k7.j_2.e("value", self);
        g8.e_2 desc = descriptor;
        h8.b_2 output = encoder.a(desc);
        // Only slots 10, 11, 26, 27 and 30 are read, the elements that b casts to List:
        // projectIds, parts, items, links and doneItems.
        u6.h_2[] childSerializers = SessionDetail.lazySerializers;
        output.o(desc, 0, self.id);
        output.o(desc, 1, self.channel);
        // Optional strings are compared with their defaults: with output.j(desc) false, a source
        // of "app" produces no source element at all, while "web" would be written.
        if (output.j(desc) || !k7.j_2.a(self.source, "app")) {
            output.o(desc, 2, self.source);
        }
        // capturedAt is written through output.l with no guard, matching the long local that b
        // fills from input.n for index 3.
        output.l(desc, 3, self.capturedAt);
        if (output.j(desc) || !k7.j_2.a(self.sliceId, "")) {
            output.o(desc, 4, self.sliceId);
        }
        // stage defaults to "received" and status to "pending"; any other value, for example
        // status "failed", is written.
        if (output.j(desc) || !k7.j_2.a(self.stage, "received")) {
            output.o(desc, 5, self.stage);
        }
        if (output.j(desc) || !k7.j_2.a(self.status, "pending")) {
            output.o(desc, 6, self.status);
        }
        // Nullable elements go through output.h with the serializer that c wraps in l5.t_2.F at
        // the same index, and are skipped when null unless output.j(desc) is true.
        if (output.j(desc) || self.error != null) {
            output.h(desc, 7, i8.c1_2.a, self.error);
        }
        if (output.j(desc) || self.errorCode != null) {
            output.h(desc, 8, i8.c1_2.a, self.errorCode);
        }
        if (output.j(desc) || self.preview != null) {
            output.h(desc, 9, i8.c1_2.a, self.preview);
        }
        // output.j(desc) is read once here for projectIds but called again for parts; both lists
        // are compared against the same v6.r_2.e value and written with output.p, like the other
        // elements c leaves unwrapped.
        boolean forceDefaults = output.j(desc);
        java.util.List emptyList = v6.r_2.e;
        if (forceDefaults || !k7.j_2.a(self.projectIds, emptyList)) {
            output.p(desc, 10, (kotlinx.serialization.KSerializer) childSerializers[10].getValue(), self.projectIds);
        }
        if (output.j(desc) || !k7.j_2.a(self.parts, emptyList)) {
            output.p(desc, 11, (kotlinx.serialization.KSerializer) childSerializers[11].getValue(), self.parts);
        }
        if (output.j(desc) || self.title != null) {
            output.h(desc, 12, i8.c1_2.a, self.title);
        }
        if (output.j(desc) || self.summary != null) {
            output.h(desc, 13, i8.c1_2.a, self.summary);
        }
        if (output.j(desc) || self.kind != null) {
            output.h(desc, 14, i8.c1_2.a, self.kind);
        }
        if (output.j(desc) || self.filing != null) {
            output.h(desc, 15, FilingSerializer.INSTANCE, self.filing);
        }
        if (output.j(desc) || !k7.j_2.a(self.captureId, "")) {
            output.o(desc, 16, self.captureId);
        }
        // The int elements have different defaults: splitIndex and openItems are skipped at 0,
        // splitCount at 1, so splitIndex 0 with splitCount 1 writes neither, while splitCount 2 is
        // written.
        if (output.j(desc) || self.splitIndex != 0) {
            output.A(17, self.splitIndex, desc);
        }
        if (output.j(desc) || self.splitCount != 1) {
            output.A(18, self.splitCount, desc);
        }
        if (output.j(desc) || self.openItems != 0) {
            output.A(19, self.openItems, desc);
        }
        // legacy is written only when it is true or output.j(desc) is true, false being its
        // default.
        if (output.j(desc) || self.legacy) {
            output.n(desc, 20, self.legacy);
        }
        if (output.j(desc) || self.phase != null) {
            output.h(desc, 21, i8.c1_2.a, self.phase);
        }
        // artifact is written with no guard and through output.p, matching its false registration
        // and the unwrapped RawArtifactSerializer in slot 22 of c.
        output.p(desc, 22, RawArtifactSerializer.INSTANCE, self.artifact);
        if (output.j(desc) || self.extracted != null) {
            output.h(desc, 23, ExtractedContentSerializer.INSTANCE, self.extracted);
        }
        if (output.j(desc) || self.transcript != null) {
            output.h(desc, 24, TranscriptSerializer.INSTANCE, self.transcript);
        }
        if (output.j(desc) || self.doc != null) {
            output.h(desc, 25, RecordDocSerializer.INSTANCE, self.doc);
        }
        if (output.j(desc) || self.items != null) {
            output.h(desc, 26, (kotlinx.serialization.KSerializer) childSerializers[26].getValue(), self.items);
        }
        if (output.j(desc) || self.links != null) {
            output.h(desc, 27, (kotlinx.serialization.KSerializer) childSerializers[27].getValue(), self.links);
        }
        if (output.j(desc) || self.subtree != null) {
            // subtree uses j8.o_2.a_3 on both sides, and b casts the result to
            // kotlinx.serialization.json.JsonElement.
            output.h(desc, 28, j8.o_2.a_3, self.subtree);
        }
        if (output.j(desc) || self.context != null) {
            output.h(desc, 29, CaptureContextSerializer.INSTANCE, self.context);
        }
        if (output.j(desc) || self.doneItems != null) {
            output.h(desc, 30, (kotlinx.serialization.KSerializer) childSerializers[30].getValue(), self.doneItems);
        }
        output.b(desc);
    }

    /**
     * Reads elements until the decoder yields index -1, then builds the SessionDetail from the
     * locals and the presence mask.
     */
    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 desc = descriptor;
        h8.a_2 input = decoder.a(desc);
        u6.h_2[] childSerializers = SessionDetail.lazySerializers;
        // Each local starts at null, 0 or false, so an absent element reaches the constructor with
        // that value and a clear mask bit; reference locals stay Object until the casts at the
        // end.
        Object error = null;
        long capturedAt = 0;
        Object errorCode = null;
        Object preview = null;
        Object projectIds = null;
        Object parts = null;
        Object title = null;
        Object summary = null;
        Object kind = null;
        Object filing = null;
        Object artifact = null;
        Object extracted = null;
        Object transcript = null;
        Object doc = null;
        Object items = null;
        Object links = null;
        String id = null;
        String channel = null;
        String source = null;
        String sliceId = null;
        String stage = null;
        String status = null;
        Object subtree = null;
        Object context = null;
        Object doneItems = null;
        String captureId = null;
        Object phase = null;
        boolean legacy = false;
        boolean reading = true;
        int splitIndex = 0;
        int splitCount = 0;
        int openItems = 0;
        // one bit per element index that was present in the input
        int seenMask = 0;
        // Each pass handles one element index; a repeated index replaces the earlier local, while
        // its mask bit, set by OR, is unchanged.
        while (reading) {
            int index = input.G(desc);
            switch (index) {
                // -1 is the only way out of the loop other than an exception.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.p(desc, 0);
                    // Element i sets bit 1 << i, so id sets 1 and, further down, artifact at index
                    // 22 sets 4194304.
                    seenMask |= 1;
                    break;
                case 1:
                    channel = input.p(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    source = input.p(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    capturedAt = input.n(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    sliceId = input.p(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    stage = input.p(desc, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    status = input.p(desc, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    // Nullable elements pass their current local back into input.j and store what
                    // it returns, the same pattern input.m follows for projectIds, parts and
                    // artifact.
                    error = input.j(desc, 7, i8.c1_2.a, error);
                    seenMask |= 128;
                    break;
                case 8:
                    errorCode = input.j(desc, 8, i8.c1_2.a, errorCode);
                    seenMask |= 256;
                    break;
                case 9:
                    preview = input.j(desc, 9, i8.c1_2.a, preview);
                    seenMask |= 512;
                    break;
                case 10:
                    projectIds = input.m(desc, 10, (kotlinx.serialization.KSerializer) childSerializers[10].getValue(), projectIds);
                    seenMask |= 1024;
                    break;
                case 11:
                    parts = input.m(desc, 11, (kotlinx.serialization.KSerializer) childSerializers[11].getValue(), parts);
                    seenMask |= 2048;
                    break;
                case 12:
                    title = input.j(desc, 12, i8.c1_2.a, title);
                    seenMask |= 4096;
                    break;
                case 13:
                    summary = input.j(desc, 13, i8.c1_2.a, summary);
                    seenMask |= 8192;
                    break;
                case 14:
                    kind = input.j(desc, 14, i8.c1_2.a, kind);
                    seenMask |= 16384;
                    break;
                case 15:
                    filing = input.j(desc, 15, FilingSerializer.INSTANCE, filing);
                    seenMask |= 32768;
                    break;
                case 16:
                    captureId = input.p(desc, 16);
                    seenMask |= 65536;
                    break;
                case 17:
                    // The three int elements are read with input.f and keep their initial 0 when
                    // absent.
                    splitIndex = input.f(desc, 17);
                    seenMask |= 131072;
                    break;
                case 18:
                    splitCount = input.f(desc, 18);
                    seenMask |= 262144;
                    break;
                case 19:
                    openItems = input.f(desc, 19);
                    seenMask |= 524288;
                    break;
                case 20:
                    legacy = input.s(desc, 20);
                    seenMask |= 1048576;
                    break;
                case 21:
                    phase = input.j(desc, 21, i8.c1_2.a, phase);
                    seenMask |= 2097152;
                    break;
                case 22:
                    // artifact is read through input.m with RawArtifactSerializer, the serializer
                    // a writes it with via output.p.
                    artifact = input.m(desc, 22, RawArtifactSerializer.INSTANCE, artifact);
                    seenMask |= 4194304;
                    break;
                case 23:
                    extracted = input.j(desc, 23, ExtractedContentSerializer.INSTANCE, extracted);
                    seenMask |= 8388608;
                    break;
                case 24:
                    transcript = input.j(desc, 24, TranscriptSerializer.INSTANCE, transcript);
                    seenMask |= 16777216;
                    break;
                case 25:
                    doc = input.j(desc, 25, RecordDocSerializer.INSTANCE, doc);
                    seenMask |= 33554432;
                    break;
                case 26:
                    items = input.j(desc, 26, (kotlinx.serialization.KSerializer) childSerializers[26].getValue(), items);
                    seenMask |= 67108864;
                    break;
                case 27:
                    links = input.j(desc, 27, (kotlinx.serialization.KSerializer) childSerializers[27].getValue(), links);
                    seenMask |= 134217728;
                    break;
                case 28:
                    subtree = input.j(desc, 28, j8.o_2.a_3, subtree);
                    seenMask |= 268435456;
                    break;
                case 29:
                    context = input.j(desc, 29, CaptureContextSerializer.INSTANCE, context);
                    seenMask |= 536870912;
                    break;
                case 30:
                    doneItems = input.j(desc, 30, (kotlinx.serialization.KSerializer) childSerializers[30].getValue(), doneItems);
                    seenMask |= 1073741824;
                    break;
                // Any index other than -1 and 0 to 30 aborts decoding with kotlinx's
                // UnknownFieldException carrying that index.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // Pairs with decoder.a(desc) above and runs only after the loop has ended on -1, not when
        // an exception leaves it.
        input.b(desc);
        // Arguments follow descriptor index order after the mask, with the Object locals cast to
        // their element types; for example seenMask 4194315 (bits 0, 1, 3 and 22) means only id,
        // channel, capturedAt and artifact were present.
        return new SessionDetail(
                seenMask,
                id,
                channel,
                source,
                capturedAt,
                sliceId,
                stage,
                status,
                (String) error,
                (String) errorCode,
                (String) preview,
                (List) projectIds,
                (List) parts,
                (String) title,
                (String) summary,
                (String) kind,
                (Filing) filing,
                captureId,
                splitIndex,
                splitCount,
                openItems,
                legacy,
                (String) phase,
                (RawArtifact) artifact,
                (ExtractedContent) extracted,
                (Transcript) transcript,
                (RecordDoc) doc,
                (List) items,
                (List) links,
                (kotlinx.serialization.json.JsonElement) subtree,
                (CaptureContext) context,
                (List) doneItems);
    }

    /**
     * Returns one serializer per element index, 31 in all, in the descriptor's name order.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        u6.h_2[] childSerializers = SessionDetail.lazySerializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        // Slots wrapped in l5.t_2.F are exactly the elements a writes with output.h and b reads
        // with input.j; index 3 uses i8.l0_2.a, 17 to 19 share i8.f0_2.a and 20 uses i8.f_2.a, in
        // line with the n, f and s reads in b.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, i8.l0_2.a, stringSerializer, stringSerializer, stringSerializer, l5.t_2.F(stringSerializer), l5.t_2.F(stringSerializer), l5.t_2.F(stringSerializer), (kotlinx.serialization.KSerializer) childSerializers[10].getValue(), (kotlinx.serialization.KSerializer) childSerializers[11].getValue(), l5.t_2.F(stringSerializer), l5.t_2.F(stringSerializer), l5.t_2.F(stringSerializer), l5.t_2.F(FilingSerializer.INSTANCE), stringSerializer, i8.f0_2.a, i8.f0_2.a, i8.f0_2.a, i8.f_2.a, l5.t_2.F(stringSerializer), RawArtifactSerializer.INSTANCE, l5.t_2.F(ExtractedContentSerializer.INSTANCE), l5.t_2.F(TranscriptSerializer.INSTANCE), l5.t_2.F(RecordDocSerializer.INSTANCE), l5.t_2.F((kotlinx.serialization.KSerializer) childSerializers[26].getValue()), l5.t_2.F((kotlinx.serialization.KSerializer) childSerializers[27].getValue()), l5.t_2.F(j8.o_2.a_3), l5.t_2.F(CaptureContextSerializer.INSTANCE), l5.t_2.F((kotlinx.serialization.KSerializer) childSerializers[30].getValue())};
    }

    /**
     * Returns the static descriptor built in the initializer, so every caller shares one instance.
     */
    @Override
    public final g8.e_2 d() {
        return descriptor;
    }
}
