/*
 * Converts DeviceExtract to and from a five-element structure: title, text, method, platform and
 * partial, in that index order. serialize always writes text and method, and skips each of the
 * three optional elements while it holds its default. deserialize reads elements in whatever order
 * the decoder yields them and builds a presence bitmask. It then passes the values and the mask to
 * the DeviceExtract decoding constructor. childSerializers lists the element serializers in the
 * same index order as the descriptor.
 */
package app.model;

import app.maintenance.NullableSerializers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceExtractSerializer implements GeneratedSerializer {
  public static final DeviceExtractSerializer INSTANCE = new DeviceExtractSerializer();
  private static final SerialDescriptor descriptor;

  @Override
  public final void serialize(Encoder encoder, Object value) {
    DeviceExtract self = (DeviceExtract)value;
    Intrinsics.checkNotNullParameter(self, "value");
    SerialDescriptor desc = descriptor;
    String title = self.title;
    CompositeEncoder output = encoder.beginStructure(desc);
    // Title is written when it is non-null, or when the format asks for default values.
    if (output.shouldEncodeElementDefault(desc, 0) || title != null) {
      output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
    }

    String text = self.text;
    boolean partial = self.partial;
    String platform = self.platform;
    // text and method have no default, so they are always written.
    output.encodeStringElement(desc, 1, text);
    output.encodeStringElement(desc, 2, self.method);
    if (output.shouldEncodeElementDefault(desc, 3) || platform != null) {
      output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, platform);
    }

    // partial is written only when it is true, unless defaults are requested.
    if (output.shouldEncodeElementDefault(desc, 4) || partial) {
      output.encodeBooleanElement(desc, 4, partial);
    }

    output.endStructure(desc);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder output = decoder.beginStructure(desc);
    // Element index n sets bit 1 << n. Input with only text and method gives 2 | 4 = 6.
    int seen0 = 0;
    // Starts at false, the same default the decoding constructor uses for an absent flag.
    boolean loaded4 = false;
    String loaded0 = null;
    String loaded1 = null;
    String loaded2 = null;
    String loaded3 = null;
    boolean reading = true;

    while(reading) {
      int index = output.decodeElementIndex(desc);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          // Nullable decoding is handed the earlier value, so a repeated key can be merged with
          // it.
          loaded0 = (String)output.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, loaded0);
          seen0 |= 1;
          break;
        case 1:
          loaded1 = output.decodeStringElement(desc, 1);
          seen0 |= 2;
          break;
        case 2:
          loaded2 = output.decodeStringElement(desc, 2);
          seen0 |= 4;
          break;
        case 3:
          loaded3 = (String)output.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, loaded3);
          seen0 |= 8;
          break;
        case 4:
          loaded4 = output.decodeBooleanElement(desc, 4);
          seen0 |= 16;
          break;
        default:
          // An unknown element index stops decoding with an error.
          throw new UnknownFieldException(index);
      }
    }

    output.endStructure(desc);
    return new DeviceExtract(seen0, loaded0, loaded1, loaded2, loaded3, loaded4);
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // The nullable wrappers on title and platform match the nullable encode and decode calls for
    // those indexes.
    return new KSerializer[]{NullableSerializers.nullable(stringSerializer), stringSerializer, stringSerializer, NullableSerializers.nullable(stringSerializer), BooleanSerializer.INSTANCE};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.DeviceExtract", INSTANCE, 5);
    // The boolean says whether each element is optional; text and method are the only required
    // ones.
    desc.addElement("title", true);
    desc.addElement("text", false);
    desc.addElement("method", false);
    desc.addElement("platform", true);
    desc.addElement("partial", true);
    descriptor = desc;
  }
}
