/*
 * Encodes and decodes PreparedPart as a structure of fourteen elements through
 * kotlinx.serialization. The static descriptor fixes each element's name and index. deserialize,
 * serialize and childSerializers all rely on those same indices, and
 * PreparedPart.$childSerializers supplies the serializers for the three list elements at 8, 9 and
 * 10. Decoding collects one bit per element seen and hands that mask, with every value, to the
 * PreparedPart constructor. Encoding always writes kind and origin, and writes each of the other
 * twelve only when the condition checked before it holds.
 */
package app.upload;

import app.model.DeviceExtract;
import app.model.DeviceExtractSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import g8.SerialDescriptor;
import h8.CompositeDecoder;
import h8.CompositeEncoder;
import h8.Decoder;
import h8.Encoder;
import i8.BooleanSerializer;
import i8.GeneratedSerializer;
import i8.LongSerializer;
import i8.PluginGeneratedSerialDescriptor;
import i8.StringSerializer;
import java.util.List;
import k7.Intrinsics;
import app.maintenance.BuiltinSerializersKt;
import u6.Lazy;

/**
 * Holds no state apart from the static descriptor, so the single INSTANCE can be shared.
 */
public final class PreparedPartSerializer implements GeneratedSerializer {
   public static final PreparedPartSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PreparedPartSerializer serializer = new PreparedPartSerializer();
      INSTANCE = serializer;
      // The 14 passed here must equal the number of addElement calls below.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.queue.PreparedPart", serializer, 14);
      // kind and origin are the only required elements; every later element is optional and may be
      // absent from input.
      builder.addElement("kind", false);
      builder.addElement("origin", false);
      builder.addElement("text", true);
      builder.addElement("url", true);
      builder.addElement("durationMs", true);
      builder.addElement("fileName", true);
      builder.addElement("extracted", true);
      builder.addElement("file", true);
      builder.addElement("files", true);
      builder.addElement("frames", true);
      builder.addElement("pages", true);
      builder.addElement("poster", true);
      builder.addElement("error", true);
      builder.addElement("deviceReadsLinks", true);
      descriptor = builder;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Only entries 8, 9 and 10 are read here, each through getValue.
      u6.h_2[] serializers = PreparedPart.$childSerializers;
      int more = 1;
      // Bit n is set when element n is decoded: kind sets 1, origin 2, text 4, and so on up to
      // deviceReadsLinks at 8192, which is 1 << 13.
      int seen = 0;
      String origin = null;
      List files = null;
      List frames = null;
      List pages = null;
      PreparedFile poster = null;
      Boolean deviceReadsLinks = null;
      String text = null;
      String url = null;
      String error = null;
      Long durationMs = null;
      String fileName = null;
      DeviceExtract extracted = null;
      PreparedFile file = null;
      // Optional elements that are absent from input keep these null initial values, and their
      // bits stay clear.
      String kind = null;

      while(more != 0) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
         // -1 from decodeElementIndex ends the structure and the loop.
         case -1:
            more = 0;
            break;
         case 0:
            kind = input.decodeStringElement(desc, 0);
            seen |= 1;
            break;
         case 1:
            origin = input.decodeStringElement(desc, 1);
            seen |= 2;
            break;
         case 2:
            // Each nullable element passes its current local as the previous value, which is null
            // unless the key repeats.
            text = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, text);
            seen |= 4;
            break;
         case 3:
            url = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, url);
            seen |= 8;
            break;
         case 4:
            durationMs = (Long)input.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, durationMs);
            seen |= 16;
            break;
         case 5:
            fileName = (String)input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, fileName);
            seen |= 32;
            break;
         case 6:
            extracted = (DeviceExtract)input.decodeNullableSerializableElement(desc, 6, DeviceExtractSerializer.INSTANCE, extracted);
            seen |= 64;
            break;
         case 7:
            file = (PreparedFile)input.decodeNullableSerializableElement(desc, 7, PreparedFileSerializer.INSTANCE, file);
            seen |= 128;
            break;
         case 8:
            // List elements use the serializer from entry 8 of the shared array; frames and pages
            // below use entries 9 and 10.
            files = (List)input.decodeNullableSerializableElement(desc, 8, (KSerializer)serializers[8].getValue(), files);
            seen |= 256;
            break;
         case 9:
            frames = (List)input.decodeNullableSerializableElement(desc, 9, (KSerializer)serializers[9].getValue(), frames);
            seen |= 512;
            break;
         case 10:
            pages = (List)input.decodeNullableSerializableElement(desc, 10, (KSerializer)serializers[10].getValue(), pages);
            seen |= 1024;
            break;
         case 11:
            poster = (PreparedFile)input.decodeNullableSerializableElement(desc, 11, PreparedFileSerializer.INSTANCE, poster);
            seen |= 2048;
            break;
         case 12:
            error = (String)input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, error);
            seen |= 4096;
            break;
         case 13:
            deviceReadsLinks = (Boolean)input.decodeNullableSerializableElement(desc, 13, BooleanSerializer.INSTANCE, deviceReadsLinks);
            seen |= 8192;
            break;
         // Any index beyond 13 aborts decoding.
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // Example: input with kind, origin and text gives seen 1|2|4 = 7, with every other value
      // null.
      return new PreparedPart(seen, kind, origin, text, url, durationMs, fileName, extracted, file, files, frames, pages, poster, error, deviceReadsLinks);
   }

   @Override
   public KSerializer[] childSerializers() {
      u6.h_2[] serializers = PreparedPart.$childSerializers;
      kotlinx.serialization.internal.StringSerializer string = StringSerializer.INSTANCE;
      // The order must match the descriptor: plain string serializers for the two required
      // elements, then nullable wrappers for all twelve optional ones.
      return new KSerializer[]{string, string, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(DeviceExtractSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PreparedFileSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)serializers[8].getValue()), BuiltinSerializersKt.getNullable((KSerializer)serializers[9].getValue()), BuiltinSerializersKt.getNullable((KSerializer)serializers[10].getValue()), BuiltinSerializersKt.getNullable(PreparedFileSerializer.INSTANCE), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PreparedPart part = (PreparedPart)value;
      Intrinsics.e("value", part);
      // Read once before writing starts and used for element 13 at the end.
      Boolean deviceReadsLinks = part.deviceReadsLinks;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      u6.h_2[] serializers = PreparedPart.$childSerializers;
      // The two required elements are written unconditionally, so decoding always finds them in
      // data this serializer produced.
      output.encodeStringElement(desc, 0, part.kind);
      output.encodeStringElement(desc, 1, part.origin);
      // Optional fields are written only when set or when defaults must be encoded.
      if (output.j(desc) || part.text != null) {
         // When the condition fails, the element is left out and decodes back as null with its bit
         // clear.
         output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, part.text);
      }

      if (output.j(desc) || part.url != null) {
         output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, part.url);
      }

      if (output.j(desc) || part.durationMs != null) {
         output.encodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, part.durationMs);
      }

      if (output.j(desc) || part.fileName != null) {
         output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, part.fileName);
      }

      if (output.j(desc) || part.extracted != null) {
         output.encodeNullableSerializableElement(desc, 6, DeviceExtractSerializer.INSTANCE, part.extracted);
      }

      if (output.j(desc) || part.file != null) {
         output.encodeNullableSerializableElement(desc, 7, PreparedFileSerializer.INSTANCE, part.file);
      }

      if (output.j(desc) || part.files != null) {
         output.encodeNullableSerializableElement(desc, 8, (KSerializer)serializers[8].getValue(), part.files);
      }

      if (output.j(desc) || part.frames != null) {
         output.encodeNullableSerializableElement(desc, 9, (KSerializer)serializers[9].getValue(), part.frames);
      }

      if (output.j(desc) || part.pages != null) {
         output.encodeNullableSerializableElement(desc, 10, (KSerializer)serializers[10].getValue(), part.pages);
      }

      if (output.j(desc) || part.poster != null) {
         output.encodeNullableSerializableElement(desc, 11, PreparedFileSerializer.INSTANCE, part.poster);
      }

      if (output.j(desc) || part.error != null) {
         output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, part.error);
      }

      if (output.j(desc) || deviceReadsLinks != null) {
         // Uses the local read before beginStructure, which is the same value as
         // part.deviceReadsLinks.
         output.encodeNullableSerializableElement(desc, 13, BooleanSerializer.INSTANCE, deviceReadsLinks);
      }

      output.endStructure(desc);
   }
}
