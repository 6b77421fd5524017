/*
 * kotlinx.serialization serializer for DeviceResultEntry: a required int index followed by nine
 * nullable, optional elements (error, durationMs, fileName, extracted, file, files, frames, pages,
 * poster). The static block builds the shared INSTANCE and descriptor. The serializers for the
 * three list elements come from DeviceResultEntry.childSerializers, an array of Lazy values read
 * at indexes 6, 7 and 8. deserialize gathers values and a presence mask and passes both to
 * DeviceResultEntry's constructor. serialize writes index and then only the nullable elements that
 * pass its omission test.
 */
package app.capture;

import app.config2.ExtractedInfo;
import app.config2.ExtractedInfoSerializer;
import java.util.List;
import kotlin.Lazy;
import k7.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceResultEntrySerializer implements GeneratedSerializer {
  private static final SerialDescriptor descriptor;
  public static final DeviceResultEntrySerializer INSTANCE;

  @Override
  public final Object deserialize(final Decoder decoder) {
    SerialDescriptor descriptor = DeviceResultEntrySerializer.descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
    // getValue on these Lazy holders is called only when element 6, 7 or 8 is actually read, so
    // entries without files, frames or pages never touch them here.
    Lazy[] lazyArr = DeviceResultEntry.childSerializers;
    boolean z = true;
    // i is the presence mask, with bit n set when element n was read. Index alone gives 1, index
    // plus error and poster gives 1 | 2 | 512 = 515, and all ten elements give 1023.
    int i = 0;
    // i2 holds index; it stays 0 when the element is absent, with bit 0 of i left clear.
    int i2 = 0;
    String str = null;
    Long l = null;
    String str2 = null;
    ExtractedInfo extractedInfo = null;
    String str3 = null;
    List list = null;
    List list2 = null;
    List list3 = null;
    String str4 = null;
    while (z) {
      int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
      // Each numbered case stores one element and continues the loop; only -1 breaks out of the
      // switch, after clearing z so the while ends.
      switch (decodeElementIndex) {
        case -1:
          z = false;
          break;
        case 0:
          i2 = beginStructure.decodeIntElement(descriptor, 0);
          i |= 1;
          continue;
        case 1:
          // The current value of str is passed as the previous value that kotlinx offers for
          // repeated elements; every slot starts null.
          str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str);
          i |= 2;
          continue;
        case 2:
          l = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, l);
          i |= 4;
          continue;
        case 3:
          str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str2);
          i |= 8;
          continue;
        case 4:
          extractedInfo = (ExtractedInfo) beginStructure.decodeNullableSerializableElement(descriptor, 4, ExtractedInfoSerializer.INSTANCE, extractedInfo);
          i |= 16;
          continue;
        case 5:
          str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, str3);
          i |= 32;
          continue;
        case 6:
          // files, frames and pages use the lazily resolved list serializers at the matching
          // indexes of childSerializers.
          list = (List) beginStructure.decodeNullableSerializableElement(descriptor, 6, (KSerializer) lazyArr[6].getValue(), list);
          i |= 64;
          continue;
        case 7:
          list2 = (List) beginStructure.decodeNullableSerializableElement(descriptor, 7, (KSerializer) lazyArr[7].getValue(), list2);
          i |= 128;
          continue;
        case 8:
          list3 = (List) beginStructure.decodeNullableSerializableElement(descriptor, 8, (KSerializer) lazyArr[8].getValue(), list3);
          i |= 256;
          continue;
        case 9:
          str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, str4);
          i |= 512;
          continue;
        default:
          // Any index outside 0 to 9 is an unknown element and aborts decoding.
          throw new UnknownFieldException(decodeElementIndex);
      }
    }
    beginStructure.endStructure(descriptor);
    // Unread nullable elements reach the constructor as null, with their mask bits clear.
    return new DeviceResultEntry(i, i2, str, l, str2, extractedInfo, str3, list, list2, list3, str4);
  }

  @Override
  public final void serialize(final Encoder encoder, final Object obj) {
    final DeviceResultEntry value = (DeviceResultEntry) obj;
    Intrinsics.e("value", value);
    final SerialDescriptor descriptor = DeviceResultEntrySerializer.descriptor;
    final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
    final Lazy[] lazyArr = DeviceResultEntry.childSerializers;
    // index is passed to A unconditionally, unlike the nine nullable elements below.
    beginStructure.A(0, value.index, descriptor);
    // Each nullable element is written when j(descriptor) returns true or its value is non-null.
    // Otherwise it is left out, so a null error with j false produces no error element at all.
    if (beginStructure.j(descriptor) || value.error != null) {
      beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.error);
    }
    if (beginStructure.j(descriptor) || value.durationMs != null) {
      beginStructure.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, value.durationMs);
    }
    if (beginStructure.j(descriptor) || value.fileName != null) {
      beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.fileName);
    }
    if (beginStructure.j(descriptor) || value.extracted != null) {
      beginStructure.encodeNullableSerializableElement(descriptor, 4, ExtractedInfoSerializer.INSTANCE, value.extracted);
    }
    if (beginStructure.j(descriptor) || value.file != null) {
      beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.file);
    }
    if (beginStructure.j(descriptor) || value.files != null) {
      beginStructure.encodeNullableSerializableElement(descriptor, 6, (KSerializer) lazyArr[6].getValue(), value.files);
    }
    if (beginStructure.j(descriptor) || value.frames != null) {
      beginStructure.encodeNullableSerializableElement(descriptor, 7, (KSerializer) lazyArr[7].getValue(), value.frames);
    }
    if (beginStructure.j(descriptor) || value.pages != null) {
      beginStructure.encodeNullableSerializableElement(descriptor, 8, (KSerializer) lazyArr[8].getValue(), value.pages);
    }
    if (beginStructure.j(descriptor) || value.poster != null) {
      beginStructure.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.poster);
    }
    beginStructure.endStructure(descriptor);
  }

  /**
   * Returns the element serializers in descriptor order, with each nullable one passed through B.
   * Indexes 6 to 8 come from the same Lazy array that deserialize and serialize use.
   */
  @Override
  public final KSerializer[] childSerializers() {
    Lazy[] lazyArr = DeviceResultEntry.childSerializers;
    IntSerializer intSerializer = IntSerializer.INSTANCE;
    return new KSerializer[] { intSerializer, b9.g_2.B(StringSerializer.INSTANCE), b9.g_2.B(LongSerializer.INSTANCE), b9.g_2.B(StringSerializer.INSTANCE), b9.g_2.B(ExtractedInfoSerializer.INSTANCE), b9.g_2.B(StringSerializer.INSTANCE), b9.g_2.B((KSerializer) lazyArr[6].getValue()), b9.g_2.B((KSerializer) lazyArr[7].getValue()), b9.g_2.B((KSerializer) lazyArr[8].getValue()), b9.g_2.B(StringSerializer.INSTANCE) };
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    DeviceResultEntrySerializer entry = new DeviceResultEntrySerializer();
    INSTANCE = entry;
    // Registers the serial name with ten elements. The order of the addElement calls fixes each
    // element's index, which must match the case numbers in deserialize and the indexes in
    // serialize.
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.queue.DeviceResultEntry", entry, 10);
    pluginDescriptor.addElement("index", false);
    // true marks this and the following eight elements optional, so input may omit them; only
    // index, added with false, is required.
    pluginDescriptor.addElement("error", true);
    pluginDescriptor.addElement("durationMs", true);
    pluginDescriptor.addElement("fileName", true);
    pluginDescriptor.addElement("extracted", true);
    pluginDescriptor.addElement("file", true);
    pluginDescriptor.addElement("files", true);
    pluginDescriptor.addElement("frames", true);
    pluginDescriptor.addElement("pages", true);
    pluginDescriptor.addElement("poster", true);
    descriptor = pluginDescriptor;
  }

}
