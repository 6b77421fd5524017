/*
 * Converts GuestToken to and from a three-element structure of token, sub and expiresAt. token and
 * sub are always written. expiresAt is left out when it is 0, unless the format asks for defaults.
 * Decoding records a presence bit for each element and passes the values and the mask to the
 * GuestToken decoding constructor, whose argument order differs from the element order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GuestTokenSerializer implements GeneratedSerializer {
  public static final GuestTokenSerializer INSTANCE = new GuestTokenSerializer();
  private static final SerialDescriptor descriptor;

  @Override
  public final void serialize(Encoder encoder, Object value) {
    GuestToken self = (GuestToken)value;
    Intrinsics.checkNotNullParameter(self, "value");
    SerialDescriptor desc = descriptor;
    String token = self.token;
    long expiresAt = self.expiresAt;
    CompositeEncoder output = encoder.beginStructure(desc);
    output.encodeStringElement(desc, 0, token);
    output.encodeStringElement(desc, 1, self.sub);
    // 0 counts as the default and is skipped; any other value is written.
    if (output.shouldEncodeElementDefault(desc, 2) || expiresAt != 0L) {
      output.encodeLongElement(desc, 2, expiresAt);
    }

    output.endStructure(desc);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder output = decoder.beginStructure(desc);
    String loaded0 = null;
    String loaded1 = null;
    long loaded2 = 0L;
    boolean reading = true;

    // index is reused to carry the bit of the field just read
    int index;
    int seen0 = 0;
    // After each case, seen0 gains the bit left in index: 1, 2 or 4 for a field, and 0 at the end.
    // Reading token and then expiresAt gives 1 | 4 = 5.
    for(; reading; seen0 |= index) {
      index = output.decodeElementIndex(desc);
      switch (index) {
        case -1:
          reading = false;
          // Cleared so that the end marker -1 is not ORed into seen0, which would set every bit.
          index = 0;
          break;
        case 0:
          loaded0 = output.decodeStringElement(desc, 0);
          index = 1;
          break;
        case 1:
          loaded1 = output.decodeStringElement(desc, 1);
          index = 2;
          break;
        case 2:
          loaded2 = output.decodeLongElement(desc, 2);
          index = 4;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }

    output.endStructure(desc);
    // The arguments run expiresAt first, then token and sub.
    return new GuestToken(seen0, loaded2, loaded0, loaded1);
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.GuestToken", INSTANCE, 3);
    desc.addElement("token", false);
    desc.addElement("sub", false);
    // Only expiresAt is optional; token and sub must appear in the input.
    desc.addElement("expiresAt", true);
    descriptor = desc;
  }
}
