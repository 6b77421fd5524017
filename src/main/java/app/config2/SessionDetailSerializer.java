/*
 * Converts DetailModel values to and from a 35-element structure described by the static
 * descriptor. Only id, channel, capturedAt and artifact are sent unconditionally. Every other
 * element is sent by serialize only when the j check passes or its value differs from a default.
 * deserialize accepts elements in any order, fills locals and two presence masks, then passes the
 * masks and values to the DetailModel constructor. Serializers for elements 11, 12, 27, 28, 31 and
 * 32 come from the Lazy array DetailModel.childSerializers. serialize, deserialize and
 * childSerializers all look them up by the same index.
 */
package app.config2;

import app.capture.CaptureContext;
import app.capture.CaptureContextSerializer;
import app.login.core.EntityInserter;
import app.model.ExtractedContent;
import app.model.ExtractedContentSerializer;
import app.model.RawArtifact;
import app.model.RawArtifactSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import g8.SerialDescriptor;
import h8.CompositeDecoder;
import h8.CompositeEncoder;
import h8.Decoder;
import h8.Encoder;
import i8.BooleanSerializer;
import i8.GeneratedSerializer;
import i8.IntSerializer;
import i8.LongSerializer;
import i8.PluginGeneratedSerialDescriptor;
import i8.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import j8.o_2;
import java.util.List;
import k7.Intrinsics;
import u6.Lazy;
import v6.EmptyList;

public final class SessionDetailSerializer implements GeneratedSerializer {
    /**
     * The static block passes this instance to the descriptor constructor, so the field must stay
     * declared above that block.
     */
    public static final SessionDetailSerializer instance = new SessionDetailSerializer();
    /**
     * Built once in the static block and shared by serialize, deserialize and getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException when value is not a DetailModel.
        DetailModel e = (DetailModel) value;
        Intrinsics.e("value", e);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Only slots 11, 12, 27, 28, 31 and 32 are read here. Each slot index equals the element
        // index it serves, and getValue yields the serializer stored in that slot.
        Lazy[] lazySerializers = DetailModel.childSerializers;
        // id and channel are always written; the descriptor marks them as not optional.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, e.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, e.channel);
        // source is omitted only when it equals "app" and j is false. The same pattern below
        // compares sliceId and captureId with an empty string, stage with "received" and status
        // with "pending".
        if (compositeEncoder.j(serialDescriptor) || !Intrinsics.areEqual(e.source, "app")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, e.source);
        }
        // capturedAt has no default and is always written as a long.
        compositeEncoder.encodeLongElement(serialDescriptor, 3, e.capturedAt);
        if (compositeEncoder.j(serialDescriptor) || !Intrinsics.areEqual(e.sliceId, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, e.sliceId);
        }
        if (compositeEncoder.j(serialDescriptor) || !Intrinsics.areEqual(e.stage, "received")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 5, e.stage);
        }
        if (compositeEncoder.j(serialDescriptor) || !Intrinsics.areEqual(e.status, "pending")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 6, e.status);
        }
        // Elements 7 to 10, 13 to 16, 22 and 24 to 34 are nullable, and null is their skip value.
        if (compositeEncoder.j(serialDescriptor) || e.error != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, e.error);
        }
        if (compositeEncoder.j(serialDescriptor) || e.errorCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, e.errorCode);
        }
        if (compositeEncoder.j(serialDescriptor) || e.errorId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, e.errorId);
        }
        if (compositeEncoder.j(serialDescriptor) || e.preview != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, e.preview);
        }
        // projectIds and parts use the non-nullable encode call and are omitted when areEqual
        // matches them to EmptyList.INSTANCE.
        if (compositeEncoder.j(serialDescriptor) || !Intrinsics.areEqual(e.projectIds, EmptyList.INSTANCE)) {
            // The serializer comes from slot 11 of the Lazy array. The cast is needed because the
            // array holds Lazy values, not serializers.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializers[11].getValue(), e.projectIds);
        }
        if (compositeEncoder.j(serialDescriptor) || !Intrinsics.areEqual(e.parts, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), e.parts);
        }
        if (compositeEncoder.j(serialDescriptor) || e.title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, e.title);
        }
        if (compositeEncoder.j(serialDescriptor) || e.summary != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, e.summary);
        }
        if (compositeEncoder.j(serialDescriptor) || e.kind != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, e.kind);
        }
        // filing is encoded with Credentials.INSTANCE, and deserialize uses the same instance for
        // element 16.
        if (compositeEncoder.j(serialDescriptor) || e.filing != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, Credentials.INSTANCE, e.filing);
        }
        if (compositeEncoder.j(serialDescriptor) || !Intrinsics.areEqual(e.captureId, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 17, e.captureId);
        }
        // The integer defaults are splitIndex 0, splitCount 1 and openItems 0. A record with
        // splitIndex 0 and splitCount 3 skips element 18 but gets past the check for element 19.
        if (compositeEncoder.j(serialDescriptor) || e.splitIndex != 0) {
            compositeEncoder.A(18, e.splitIndex, serialDescriptor);
        }
        if (compositeEncoder.j(serialDescriptor) || e.splitCount != 1) {
            compositeEncoder.A(19, e.splitCount, serialDescriptor);
        }
        if (compositeEncoder.j(serialDescriptor) || e.openItems != 0) {
            compositeEncoder.A(20, e.openItems, serialDescriptor);
        }
        // legacy passes the check only when true or when j is true, so false acts as its default.
        if (compositeEncoder.j(serialDescriptor) || e.legacy) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 21, e.legacy);
        }
        if (compositeEncoder.j(serialDescriptor) || e.phase != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, e.phase);
        }
        // artifact is required and non-nullable, so it is written unconditionally between the
        // optional elements 22 and 24.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 23, RawArtifactSerializer.INSTANCE, e.artifact);
        if (compositeEncoder.j(serialDescriptor) || e.extracted != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, ExtractedContentSerializer.INSTANCE, e.extracted);
        }
        if (compositeEncoder.j(serialDescriptor) || e.transcript != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, TranscriptSerializer.INSTANCE, e.transcript);
        }
        if (compositeEncoder.j(serialDescriptor) || e.doc != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 26, RecordDocSerializer.INSTANCE, e.doc);
        }
        if (compositeEncoder.j(serialDescriptor) || e.items != null) {
            // items, links, doneItems and droppedItems are nullable lists whose serializers come
            // from slots 27, 28, 31 and 32. For these, null, not an empty list, is the skip value.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 27, (KSerializer) lazySerializers[27].getValue(), e.items);
        }
        if (compositeEncoder.j(serialDescriptor) || e.links != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 28, (KSerializer) lazySerializers[28].getValue(), e.links);
        }
        if (compositeEncoder.j(serialDescriptor) || e.subtree != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 29, o_2.a, e.subtree);
        }
        if (compositeEncoder.j(serialDescriptor) || e.context != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 30, CaptureContextSerializer.INSTANCE, e.context);
        }
        if (compositeEncoder.j(serialDescriptor) || e.doneItems != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 31, (KSerializer) lazySerializers[31].getValue(), e.doneItems);
        }
        if (compositeEncoder.j(serialDescriptor) || e.droppedItems != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 32, (KSerializer) lazySerializers[32].getValue(), e.droppedItems);
        }
        if (compositeEncoder.j(serialDescriptor) || e.layout != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 33, SurfaceMessage.Companion.serializer(), e.layout);
        }
        if (compositeEncoder.j(serialDescriptor) || e.layoutPrefs != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 34, LayoutPrefsSerializer.INSTANCE, e.layoutPrefs);
        }
        // All elements go out in ascending index order, 0 to 34, before the structure is closed.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // This is the same Lazy array serialize uses, so both directions share the serializers for
        // the list-valued elements.
        Lazy[] lazySerializers = DetailModel.childSerializers;
        String id = null;
        String channel = null;
        String source = null;
        // Locals start at Java zero values, not at the defaults serialize compares against; for
        // example, splitCount starts at 0 though 1 is its default. The masks passed alongside
        // record which elements were actually read.
        long capturedAt = 0L;
        String sliceId = null;
        String stage = null;
        String status = null;
        String error = null;
        String errorCode = null;
        String errorId = null;
        String preview = null;
        // projectIds and parts start null even though serialize never skips them by being null.
        // When they are absent, bits 2048 and 4096 stay clear.
        List projectIds = null;
        List parts = null;
        String title = null;
        String summary = null;
        String kind = null;
        Filing filing = null;
        String captureId = null;
        int splitIndex = 0;
        int splitCount = 0;
        int openItems = 0;
        boolean legacy = false;
        String phase = null;
        RawArtifact artifact = null;
        ExtractedContent extracted = null;
        Transcript transcript = null;
        RecordDoc doc = null;
        List items = null;
        List links = null;
        JsonElement subtree = null;
        CaptureContext context = null;
        List doneItems = null;
        List droppedItems = null;
        SurfaceMessage layout = null;
        LayoutPrefs layoutPrefs = null;
        // mask1 records decoded elements 0-31, mask2 elements 32-34
        int mask1 = 0;
        // For elements 32 to 34, bit (index - 32) of mask2 is set, so droppedItems sets 1, layout
        // 2 and layoutPrefs 4.
        int mask2 = 0;
        boolean loop = true;

        while (loop) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop. Any index above 34 throws UnknownFieldException and aborts the
            // decode.
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // An input holding only id, channel, capturedAt and artifact leaves mask1 = 1
                    // + 2 + 8 + 8388608 = 8388619 and mask2 = 0.
                    mask1 |= 1;
                    break;
                case 1:
                    channel = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask1 |= 2;
                    break;
                case 2:
                    source = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask1 |= 4;
                    break;
                case 3:
                    // When capturedAt is absent it stays 0 and bit 8 of mask1 stays clear.
                    capturedAt = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                    mask1 |= 8;
                    break;
                case 4:
                    sliceId = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    mask1 |= 16;
                    break;
                case 5:
                    stage = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    mask1 |= 32;
                    break;
                case 6:
                    status = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    mask1 |= 64;
                    break;
                case 7:
                    // A nullable element can decode to null and still set its bit, which the
                    // constructor can tell apart from the element being absent.
                    error = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, error);
                    mask1 |= 128;
                    break;
                case 8:
                    errorCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, errorCode);
                    mask1 |= 256;
                    break;
                case 9:
                    errorId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, errorId);
                    mask1 |= 512;
                    break;
                case 10:
                    preview = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, preview);
                    mask1 |= 1024;
                    break;
                case 11:
                    // The current value is passed as the previous value, so a repeated element
                    // reaches the child decoder along with what was read before.
                    projectIds = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializers[11].getValue(), projectIds);
                    mask1 |= 2048;
                    break;
                case 12:
                    parts = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), parts);
                    mask1 |= 4096;
                    break;
                case 13:
                    title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, title);
                    mask1 |= 8192;
                    break;
                case 14:
                    summary = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, summary);
                    mask1 |= 16384;
                    break;
                case 15:
                    kind = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, kind);
                    mask1 |= 32768;
                    break;
                case 16:
                    filing = (Filing) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, Credentials.INSTANCE, filing);
                    mask1 |= 65536;
                    break;
                case 17:
                    captureId = compositeDecoder.decodeStringElement(serialDescriptor, 17);
                    mask1 |= 131072;
                    break;
                case 18:
                    splitIndex = compositeDecoder.decodeIntElement(serialDescriptor, 18);
                    mask1 |= 262144;
                    break;
                case 19:
                    // An input with splitIndex 2 and splitCount 3 sets bits 262144 and 524288 on
                    // top of whatever else was read.
                    splitCount = compositeDecoder.decodeIntElement(serialDescriptor, 19);
                    mask1 |= 524288;
                    break;
                case 20:
                    openItems = compositeDecoder.decodeIntElement(serialDescriptor, 20);
                    mask1 |= 1048576;
                    break;
                case 21:
                    legacy = compositeDecoder.decodeBooleanElement(serialDescriptor, 21);
                    mask1 |= 2097152;
                    break;
                case 22:
                    phase = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, phase);
                    mask1 |= 4194304;
                    break;
                case 23:
                    // artifact uses the non-nullable decode call, matching its required status.
                    artifact = (RawArtifact) compositeDecoder.decodeSerializableElement(serialDescriptor, 23, RawArtifactSerializer.INSTANCE, artifact);
                    mask1 |= 8388608;
                    break;
                case 24:
                    extracted = (ExtractedContent) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, ExtractedContentSerializer.INSTANCE, extracted);
                    mask1 |= 16777216;
                    break;
                case 25:
                    transcript = (Transcript) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, TranscriptSerializer.INSTANCE, transcript);
                    mask1 |= 33554432;
                    break;
                case 26:
                    doc = (RecordDoc) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, RecordDocSerializer.INSTANCE, doc);
                    mask1 |= 67108864;
                    break;
                case 27:
                    items = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, (KSerializer) lazySerializers[27].getValue(), items);
                    mask1 |= 134217728;
                    break;
                case 28:
                    links = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, (KSerializer) lazySerializers[28].getValue(), links);
                    // The hex literals continue the same power-of-two sequence: 0x10000000 is
                    // 2^28, for element 28.
                    mask1 |= 0x10000000;
                    break;
                case 29:
                    subtree = (JsonElement) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, o_2.a, subtree);
                    mask1 |= 0x20000000;
                    break;
                case 30:
                    context = (CaptureContext) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 30, CaptureContextSerializer.INSTANCE, context);
                    mask1 |= 0x40000000;
                    break;
                case 31:
                    doneItems = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 31, (KSerializer) lazySerializers[31].getValue(), doneItems);
                    // Element 31 sets the sign bit, so mask1 becomes negative as an int once
                    // doneItems is read. Only bit tests give a reliable answer; comparisons such
                    // as mask1 > 0 would misread it.
                    mask1 |= 0x80000000;
                    break;
                case 32:
                    droppedItems = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 32, (KSerializer) lazySerializers[32].getValue(), droppedItems);
                    // Element 32 moves to mask2 because a 32-bit int has no bit left for it.
                    mask2 |= 1;
                    break;
                case 33:
                    layout = (SurfaceMessage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 33, SurfaceMessage.Companion.serializer(), layout);
                    mask2 |= 2;
                    break;
                case 34:
                    layoutPrefs = (LayoutPrefs) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 34, LayoutPrefsSerializer.INSTANCE, layoutPrefs);
                    mask2 |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The masks come first, then the values in element index order 0 to 34. Reordering
        // elements means changing this call, the descriptor and childSerializers together.
        return new DetailModel(mask1, mask2, id, channel, source, capturedAt, sliceId, stage, status, error, errorCode, errorId, preview, projectIds, parts, title, summary, kind, filing, captureId, splitIndex, splitCount, openItems, legacy, phase, artifact, extracted, transcript, doc, items, links, subtree, context, doneItems, droppedItems, layout, layoutPrefs);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reads the same Lazy slots as serialize and deserialize.
        Lazy[] lazySerializers = DetailModel.childSerializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There is one entry per element, in index order. The nullable elements are wrapped with
        // asNullableSerializer. Elements 0 to 6, 11, 12, 17 to 21 and 23 use plain serializers,
        // matching the encode calls in serialize.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, EntityInserter.asNullableSerializer(stringSerializer), EntityInserter.asNullableSerializer(stringSerializer), EntityInserter.asNullableSerializer(stringSerializer), EntityInserter.asNullableSerializer(stringSerializer), (KSerializer) lazySerializers[11].getValue(), (KSerializer) lazySerializers[12].getValue(), EntityInserter.asNullableSerializer(stringSerializer), EntityInserter.asNullableSerializer(stringSerializer), EntityInserter.asNullableSerializer(stringSerializer), EntityInserter.asNullableSerializer(Credentials.INSTANCE), stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, EntityInserter.asNullableSerializer(stringSerializer), RawArtifactSerializer.INSTANCE, EntityInserter.asNullableSerializer(ExtractedContentSerializer.INSTANCE), EntityInserter.asNullableSerializer(TranscriptSerializer.INSTANCE), EntityInserter.asNullableSerializer(RecordDocSerializer.INSTANCE), EntityInserter.asNullableSerializer((KSerializer) lazySerializers[27].getValue()), EntityInserter.asNullableSerializer((KSerializer) lazySerializers[28].getValue()), EntityInserter.asNullableSerializer(o_2.a), EntityInserter.asNullableSerializer(CaptureContextSerializer.INSTANCE), EntityInserter.asNullableSerializer((KSerializer) lazySerializers[31].getValue()), EntityInserter.asNullableSerializer((KSerializer) lazySerializers[32].getValue()), EntityInserter.asNullableSerializer(SurfaceMessage.Companion.serializer()), EntityInserter.asNullableSerializer(LayoutPrefsSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The second argument of addElement is true for every element serialize may skip. It is
        // false for id, channel, capturedAt and artifact, the four it writes unconditionally.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.SessionDetail", instance, 35);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("channel", false);
        serialDescriptor.addElement("source", true);
        serialDescriptor.addElement("capturedAt", false);
        serialDescriptor.addElement("sliceId", true);
        serialDescriptor.addElement("stage", true);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("error", true);
        serialDescriptor.addElement("errorCode", true);
        serialDescriptor.addElement("errorId", true);
        serialDescriptor.addElement("preview", true);
        serialDescriptor.addElement("projectIds", true);
        serialDescriptor.addElement("parts", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("summary", true);
        serialDescriptor.addElement("kind", true);
        serialDescriptor.addElement("filing", true);
        serialDescriptor.addElement("captureId", true);
        serialDescriptor.addElement("splitIndex", true);
        serialDescriptor.addElement("splitCount", true);
        serialDescriptor.addElement("openItems", true);
        serialDescriptor.addElement("legacy", true);
        serialDescriptor.addElement("phase", true);
        serialDescriptor.addElement("artifact", false);
        serialDescriptor.addElement("extracted", true);
        serialDescriptor.addElement("transcript", true);
        serialDescriptor.addElement("doc", true);
        serialDescriptor.addElement("items", true);
        serialDescriptor.addElement("links", true);
        serialDescriptor.addElement("subtree", true);
        serialDescriptor.addElement("context", true);
        serialDescriptor.addElement("doneItems", true);
        serialDescriptor.addElement("droppedItems", true);
        serialDescriptor.addElement("layout", true);
        serialDescriptor.addElement("layoutPrefs", true);
        // descriptor is assigned only after all 35 addElement calls, so every method that reads it
        // sees the complete element list.
        descriptor = serialDescriptor;
    }
}
