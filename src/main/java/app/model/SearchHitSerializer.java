/*
 * Converts SearchHit to and from a nine-element structure. sessionId, title, capturedAt and
 * snippet (indices 0, 1, 3 and 7) are required and always written. kind, projectIds, sectionIndex,
 * sectionTitle and score are optional and are written only when j reports true for the descriptor
 * or the value is not its default: null, an empty list or 0.0. deserialize takes elements in any
 * order, sets bit 1 << index for each, and passes the mask and values to SearchHit's mask
 * constructor. The projectIds serializer comes from slot 4 of SearchHit.serializers.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import g8.SerialDescriptor;
import h8.CompositeDecoder;
import h8.CompositeEncoder;
import h8.Decoder;
import h8.Encoder;
import i8.DoubleSerializer;
import i8.GeneratedSerializer;
import i8.IntSerializer;
import i8.LongSerializer;
import i8.PluginGeneratedSerialDescriptor;
import i8.StringSerializer;
import java.util.List;
import k7.Intrinsics;
import u6.Lazy;
import v6.EmptyList;

public final class SearchHitSerializer implements GeneratedSerializer {

    public static final SearchHitSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchHit searchHit = (SearchHit) obj;
        Intrinsics.e("value", searchHit);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Slot 4 matches the projectIds index; getValue yields the list serializer held there.
        kotlin.Lazy[] serializers = SearchHit.serializers;
        String sessionId = searchHit.sessionId;
        double score = searchHit.score;
        String sectionTitle = searchHit.sectionTitle;
        Integer sectionIndex = searchHit.sectionIndex;
        List list = searchHit.projectIds;
        String kind = searchHit.kind;
        // Calls run in index order 0 to 8, with required elements written unconditionally and
        // optional ones guarded.
        beginStructure.encodeStringElement(serialDescriptor, 0, sessionId);
        beginStructure.encodeStringElement(serialDescriptor, 1, searchHit.title);
        if (beginStructure.j(serialDescriptor) || kind != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, kind);
        }
        // capturedAt is a primitive long and is written even when it is 0.
        beginStructure.encodeLongElement(serialDescriptor, 3, searchHit.capturedAt);
        if (beginStructure.j(serialDescriptor) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), list);
        }
        if (beginStructure.j(serialDescriptor) || sectionIndex != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, sectionIndex);
        }
        if (beginStructure.j(serialDescriptor) || sectionTitle != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, sectionTitle);
        }
        beginStructure.encodeStringElement(serialDescriptor, 7, searchHit.snippet);
        // Double.compare rather than != decides the default: -0.0 compares below 0.0 and NaN above
        // it, so both are written, and only a positive-zero score is skipped.
        if (beginStructure.j(serialDescriptor) || Double.compare(score, 0.0d) != 0) {
            beginStructure.encodeDoubleElement(serialDescriptor, 8, score);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = SearchHit.serializers;
        // Locals start at null or zero. A hit with all four required fields plus score gives mask
        // 1 | 2 | 8 | 128 | 256 = 395; the required bits alone make 139.
        String snippet = null;
        double score = 0.0d;
        long capturedAt = 0;
        List list = null;
        int mask = 0;
        String sectionTitle = null;
        String kind = null;
        String title = null;
        String sessionId = null;
        Integer sectionIndex = null;
        // The loop flag is kept as an int: 1 while reading and 0 once index -1 arrives.
        int running = 1;
        while (running != 0) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    sessionId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    title = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    kind = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, kind);
                    mask |= 4;
                    break;
                case 3:
                    capturedAt = beginStructure.decodeLongElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    // The current list is passed as the previous value for a repeated projectIds
                    // element.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), list);
                    mask |= 16;
                    break;
                case 5:
                    sectionIndex = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, sectionIndex);
                    mask |= 32;
                    break;
                case 6:
                    sectionTitle = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, sectionTitle);
                    mask |= 64;
                    break;
                case 7:
                    snippet = beginStructure.decodeStringElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    score = beginStructure.decodeDoubleElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                default:
                    // Indices outside -1 to 8 throw UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, then the values in element order; capturedAt and score arrive as 0
        // when absent.
        return new SearchHit(mask, sessionId, title, kind, capturedAt, list, sectionIndex, sectionTitle, snippet, score);
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = SearchHit.serializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow indices 0 to 8. The three nullable elements have their serializer passed
        // through l5.t_2.F, and slot 4 uses the same list serializer as serialize.
        return new KSerializer[]{stringSerializer, stringSerializer, l5.t_2.F(stringSerializer), LongSerializer.INSTANCE, (KSerializer) serializers[4].getValue(), l5.t_2.F(IntSerializer.INSTANCE), l5.t_2.F(stringSerializer), stringSerializer, DoubleSerializer.INSTANCE};
    }

    static {
        SearchHitSerializer searchHitSerializer = new SearchHitSerializer();
        INSTANCE = searchHitSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.SearchHit", searchHitSerializer, 9);
        // The call order fixes indices 0 to 8; false marks the four required elements and true
        // marks the five optional ones.
        pluginDescriptor.addElement("sessionId", false);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("kind", true);
        pluginDescriptor.addElement("capturedAt", false);
        pluginDescriptor.addElement("projectIds", true);
        pluginDescriptor.addElement("sectionIndex", true);
        pluginDescriptor.addElement("sectionTitle", true);
        pluginDescriptor.addElement("snippet", false);
        pluginDescriptor.addElement("score", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
