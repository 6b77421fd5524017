/*
 * Encodes and decodes SearchResult as a one-element structure that holds the hits list. The
 * element serializer comes lazily from slot 0 of SearchResult.childSerializers. serialize,
 * deserialize and childSerializers all read that slot, so its order must match the static
 * descriptor. Decoding collects the value it reads plus a presence bitmask and hands both to the
 * SearchResult constructor.
 */
package app.config2;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchResultSerializer implements GeneratedSerializer {
  public static final SearchResultSerializer INSTANCE = new SearchResultSerializer();
  private static final SerialDescriptor descriptor;

  @Override
  public final void serialize(Encoder encoder, Object value) {
    SearchResult self = (SearchResult)value;
    Intrinsics.checkNotNullParameter(self, "value");
    SerialDescriptor desc = descriptor;
    List hits = self.hits;
    CompositeEncoder output = encoder.beginStructure(desc);
    // An empty hits list is written only when the format asks for default values; any non-empty
    // list is always written.
    if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(hits, EmptyList.INSTANCE)) {
      Lazy[] serializers = SearchResult.childSerializers;
      output.encodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), hits);
    }

    output.endStructure(desc);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder output = decoder.beginStructure(desc);
    Lazy[] serializers = SearchResult.childSerializers;
    // Bit 1 marks that hits appeared in the input; it stays 0 when the input has no hits key.
    int seen0 = 0;
    List loaded0 = null;
    boolean reading = true;

    while(reading) {
      int index = output.decodeElementIndex(desc);
      switch (index) {
        // -1 means the decoder has no more elements to give.
        case -1:
          reading = false;
          break;
        case 0:
          // The previous value is passed in so that a repeated key can be merged with what was
          // already read.
          loaded0 = (List)output.decodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), loaded0);
          seen0 |= 1;
          break;
        default:
          // Any index other than 0 is an element this descriptor does not know, so decoding stops
          // with an error.
          throw new UnknownFieldException(index);
      }
    }

    output.endStructure(desc);
    return new SearchResult(seen0, loaded0);
  }

  @Override
  public final KSerializer[] childSerializers() {
    Lazy[] serializers = SearchResult.childSerializers;
    return new KSerializer[]{(KSerializer)serializers[0].getValue()};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.SearchResult", INSTANCE, 1);
    // true marks hits as optional, so input without it still decodes.
    desc.addElement("hits", true);
    descriptor = desc;
  }
}
