/*
 * Converts Filing to and from a structure of seven optional elements at indices 0 to 6:
 * projectIds, source, created, reason, suggestion, question and hint. serialize writes an element
 * only when j reports true for the descriptor or the value differs from its default: an empty
 * list, "auto", false or null. deserialize reads elements in whatever order they arrive, records a
 * presence bit per index, and passes the mask and values to Filing's mask constructor. The
 * projectIds serializer is taken from slot 0 of Filing.serializers, and suggestion uses
 * FilingSuggestionSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import g8.SerialDescriptor;
import h8.CompositeDecoder;
import h8.CompositeEncoder;
import h8.Decoder;
import h8.Encoder;
import i8.BooleanSerializer;
import i8.GeneratedSerializer;
import i8.PluginGeneratedSerialDescriptor;
import i8.StringSerializer;
import java.util.List;
import k7.Intrinsics;
import u6.Lazy;
import v6.EmptyList;

public final class FilingSerializer implements GeneratedSerializer {

    public static final FilingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Filing filing = (Filing) obj;
        Intrinsics.e("value", filing);
        String hint = filing.hint;
        String question = filing.question;
        FilingSuggestion filingSuggestion = filing.suggestion;
        String reason = filing.reason;
        boolean created = filing.created;
        String source = filing.source;
        List list = filing.projectIds;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Slot 0 of Filing.serializers matches the projectIds index; getValue yields the lazily
        // held list serializer.
        kotlin.Lazy[] serializers = Filing.serializers;
        if (beginStructure.j(serialDescriptor) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
        }
        // "auto" is the source value treated as the default, so with j false a Filing whose source
        // is "auto" carries no source element.
        if (beginStructure.j(serialDescriptor) || !Intrinsics.areEqual(source, "auto")) {
            beginStructure.encodeStringElement(serialDescriptor, 1, source);
        }
        // created is written only when it is true or when j is true.
        if (beginStructure.j(serialDescriptor) || created) {
            beginStructure.encodeBooleanElement(serialDescriptor, 2, created);
        }
        // The four nullable values go through the nullable element encoder, so when j forces them
        // out, a null is written as null rather than skipped.
        if (beginStructure.j(serialDescriptor) || reason != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, reason);
        }
        if (beginStructure.j(serialDescriptor) || filingSuggestion != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, FilingSuggestionSerializer.INSTANCE, filingSuggestion);
        }
        if (beginStructure.j(serialDescriptor) || question != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, question);
        }
        if (beginStructure.j(serialDescriptor) || hint != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, hint);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = Filing.serializers;
        // Every local starts empty, and mask gains bit 1 << index for each element read. Input
        // holding only source and hint gives mask 2 | 64 = 66, with list, reason, suggestion and
        // question left null and created false.
        boolean created = false;
        String hint = null;
        FilingSuggestion filingSuggestion = null;
        String source = null;
        String question = null;
        List list = null;
        String reason = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed as the previous value, so a repeated
                    // projectIds element is decoded with the earlier list at hand.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
                    mask |= 1;
                    break;
                case 1:
                    source = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    created = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    reason = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, reason);
                    mask |= 8;
                    break;
                case 4:
                    filingSuggestion = (FilingSuggestion) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, FilingSuggestionSerializer.INSTANCE, filingSuggestion);
                    mask |= 16;
                    break;
                case 5:
                    question = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, question);
                    mask |= 32;
                    break;
                case 6:
                    hint = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, hint);
                    mask |= 64;
                    break;
                default:
                    // Indices past 6 throw UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, then the values in element order.
        return new Filing(mask, list, source, created, reason, filingSuggestion, question, hint);
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = Filing.serializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow element order 0 to 6; the four nullable elements have their serializer
        // passed through l5.t_2.F.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), stringSerializer, BooleanSerializer.INSTANCE, l5.t_2.F(stringSerializer), l5.t_2.F(FilingSuggestionSerializer.INSTANCE), l5.t_2.F(stringSerializer), l5.t_2.F(stringSerializer)};
    }

    static {
        FilingSerializer filingSerializer = new FilingSerializer();
        INSTANCE = filingSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.Filing", filingSerializer, 7);
        // Each call appends the next index, so this order must match the indices used in serialize
        // and deserialize; every element is marked optional.
        pluginDescriptor.addElement("projectIds", true);
        pluginDescriptor.addElement("source", true);
        pluginDescriptor.addElement("created", true);
        pluginDescriptor.addElement("reason", true);
        pluginDescriptor.addElement("suggestion", true);
        pluginDescriptor.addElement("question", true);
        pluginDescriptor.addElement("hint", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
