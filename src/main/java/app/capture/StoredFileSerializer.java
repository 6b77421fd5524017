/*
 * kotlinx.serialization serializer for StoredFile as a structure of three required strings, path,
 * name and mimeType, at element indexes 0 to 2. One INSTANCE and one descriptor are built in the
 * static block and shared. deserialize reads elements in whatever order the decoder reports them
 * and hands the values plus a presence mask to StoredFile.
 */
package app.capture;

import k7.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StoredFileSerializer implements GeneratedSerializer {
  private static final SerialDescriptor descriptor;
  public static final StoredFileSerializer INSTANCE;

  @Override
  public final Object deserialize(final Decoder decoder) {
    SerialDescriptor descriptor = StoredFileSerializer.descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
    String str = null;
    // i collects one bit per element read: 1 for path, 2 for name and 4 for mimeType. A complete
    // record yields 7, and one without name yields 5.
    boolean z = true;
    int i = 0;
    String str2 = null;
    String str3 = null;
    while (z) {
      int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
      // -1 is the decoder's signal that no elements remain.
      if (decodeElementIndex == -1) {
        z = false;
      } else if (decodeElementIndex == 0) {
        str = beginStructure.decodeStringElement(descriptor, 0);
        i |= 1;
      } else if (decodeElementIndex == 1) {
        str2 = beginStructure.decodeStringElement(descriptor, 1);
        i |= 2;
      } else {
        if (decodeElementIndex != 2) {
          // Any other index means the decoder met an element this descriptor does not define, so
          // decoding stops with an exception.
          throw new UnknownFieldException(decodeElementIndex);
        }

        str3 = beginStructure.decodeStringElement(descriptor, 2);
        i |= 4;
      }
    }
    // endStructure follows the loop so the decoder closes the structure before StoredFile is
    // built.
    beginStructure.endStructure(descriptor);
    return new StoredFile(i, str, str2, str3);
  }

  /**
   * Always writes all three strings in index order; there are no optional elements to skip.
   */
  @Override
  public final void serialize(final Encoder encoder, final Object obj) {
    final StoredFile value = (StoredFile) obj;
    Intrinsics.e("value", value);
    final SerialDescriptor descriptor = StoredFileSerializer.descriptor;
    final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
    beginStructure.encodeStringElement(descriptor, 0, value.path);
    beginStructure.encodeStringElement(descriptor, 1, value.name);
    beginStructure.encodeStringElement(descriptor, 2, value.mimeType);
    beginStructure.endStructure(descriptor);
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KSerializer[] { stringSerializer, stringSerializer, stringSerializer };
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    StoredFileSerializer stored = new StoredFileSerializer();
    INSTANCE = stored;
    // The serial name, element count of 3 and false optional flags make all three elements
    // required in the encoded form.
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.queue.StoredFile", stored, 3);
    pluginDescriptor.addElement("path", false);
    pluginDescriptor.addElement("name", false);
    pluginDescriptor.addElement("mimeType", false);
    descriptor = pluginDescriptor;
  }

}
