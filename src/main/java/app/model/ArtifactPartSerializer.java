/*
 * Converts ArtifactPart objects to and from kotlinx.serialization records through one shared
 * instance built in the static block. The static block registers nineteen element names, and their
 * order fixes the indices 0 to 18 used by serialize, deserialize and childSerializers, so all
 * three must change together. serialize always writes the three required elements. It writes each
 * optional element only when it differs from its default or when the writer asks for defaults.
 * deserialize reads elements in whatever order the reader yields them, records each arrival in a
 * bit mask, and passes that mask with the values to the ArtifactPart constructor.
 */
package app.model;

import app.extract.DeviceExtract;
import app.extract.DeviceExtractSerializer;
import app.maintenance.CodecUtils;
import app.runtime.LazyValue;
import kotlinx.serialization.KSerializer;
import app.schema.UnknownFieldError;
import app.schema.builtin.BooleanCodec;
import app.schema.builtin.GeneratedCodec;
import app.schema.builtin.GeneratedDescriptor;
import app.schema.builtin.IntCodec;
import app.schema.builtin.LongCodec;
import app.schema.builtin.StringCodec;
import app.schema.descriptor.RecordDescriptor;
import app.schema.io.RecordReader;
import app.schema.io.RecordWriter;
import app.schema.io.ValueReader;
import app.schema.io.ValueWriter;
import java.util.List;

public final class ArtifactPartSerializer implements GeneratedCodec {
   /**
    * Shared instance, assigned in the static block before the descriptor is built, because the
    * descriptor builder is given it as an argument.
    */
   public static final ArtifactPartSerializer INSTANCE;
   private static final RecordDescriptor descriptor;

   static {
      ArtifactPartSerializer serializer = new ArtifactPartSerializer();
      INSTANCE = serializer;
      // The final 19 is the element count and matches the nineteen addElement calls below.
      GeneratedDescriptor builder = new GeneratedDescriptor("xyz.obvinex.sayit.core.model.ArtifactPart", serializer, 19);
      // Elements 0 to 2 are registered with false, and they are the only ones serialize writes
      // unconditionally. Every later element is registered with true and may be left out of the
      // output.
      builder.addElement("index", false);
      builder.addElement("kind", false);
      builder.addElement("origin", false);
      builder.addElement("marker", true);
      builder.addElement("text", true);
      builder.addElement("url", true);
      builder.addElement("platform", true);
      builder.addElement("blobKey", true);
      builder.addElement("mimeType", true);
      builder.addElement("fileName", true);
      builder.addElement("size", true);
      builder.addElement("posterKey", true);
      builder.addElement("durationMs", true);
      builder.addElement("blobKeys", true);
      builder.addElement("frameKeys", true);
      builder.addElement("extracted", true);
      // awaitingDevice, at index 16, is the one optional element that cannot be null. Its skipped
      // default is false, and deserialize also starts it at false.
      builder.addElement("awaitingDevice", true);
      builder.addElement("deviceError", true);
      builder.addElement("devText", true);
      // The builder itself becomes the descriptor, but only after all elements are registered, so
      // getDescriptor never sees a partial list.
      descriptor = builder;
   }

   @Override
   public final void serialize(ValueWriter encoder, Object value) {
      // Any value that is not an ArtifactPart fails here with a ClassCastException before anything
      // is written.
      ArtifactPart self = (ArtifactPart)value;
      RecordDescriptor descriptor = getDescriptor();
      RecordWriter output = encoder.beginRecord(descriptor);
      // Lazily resolved codecs. Only entries 13 and 14, the codecs for the two key lists, are used
      // in this method.
      kotlin.Lazy[] serializers = ArtifactPart.lazySerializers;
      output.writeInt(0, self.index, descriptor);
      output.writeString(descriptor, 1, self.kind);
      output.writeString(descriptor, 2, self.origin);
      // A nullable optional element is written only when it is non-null or when the writer demands
      // defaults. A null field is therefore normally absent from the output, and deserialize then
      // leaves it at null.
      if (output.shouldWriteDefaults(descriptor) || self.marker != null) {
         output.writeNullable(descriptor, 3, StringCodec.INSTANCE, self.marker);
      }

      if (output.shouldWriteDefaults(descriptor) || self.text != null) {
         output.writeNullable(descriptor, 4, StringCodec.INSTANCE, self.text);
      }

      if (output.shouldWriteDefaults(descriptor) || self.url != null) {
         output.writeNullable(descriptor, 5, StringCodec.INSTANCE, self.url);
      }

      if (output.shouldWriteDefaults(descriptor) || self.platform != null) {
         output.writeNullable(descriptor, 6, StringCodec.INSTANCE, self.platform);
      }

      if (output.shouldWriteDefaults(descriptor) || self.blobKey != null) {
         output.writeNullable(descriptor, 7, StringCodec.INSTANCE, self.blobKey);
      }

      if (output.shouldWriteDefaults(descriptor) || self.mimeType != null) {
         output.writeNullable(descriptor, 8, StringCodec.INSTANCE, self.mimeType);
      }

      if (output.shouldWriteDefaults(descriptor) || self.fileName != null) {
         output.writeNullable(descriptor, 9, StringCodec.INSTANCE, self.fileName);
      }

      if (output.shouldWriteDefaults(descriptor) || self.size != null) {
         output.writeNullable(descriptor, 10, LongCodec.INSTANCE, self.size);
      }

      if (output.shouldWriteDefaults(descriptor) || self.posterKey != null) {
         output.writeNullable(descriptor, 11, StringCodec.INSTANCE, self.posterKey);
      }

      if (output.shouldWriteDefaults(descriptor) || self.durationMs != null) {
         output.writeNullable(descriptor, 12, LongCodec.INSTANCE, self.durationMs);
      }

      if (output.shouldWriteDefaults(descriptor) || self.blobKeys != null) {
         // getValue() resolves entry 13 of the lazy table. deserialize and childSerializers use
         // the same entry, so the list codec stays consistent across all three.
         output.writeNullable(descriptor, 13, (KSerializer)serializers[13].getValue(), self.blobKeys);
      }

      if (output.shouldWriteDefaults(descriptor) || self.frameKeys != null) {
         output.writeNullable(descriptor, 14, (KSerializer)serializers[14].getValue(), self.frameKeys);
      }

      if (output.shouldWriteDefaults(descriptor) || self.extracted != null) {
         output.writeNullable(descriptor, 15, DeviceExtractSerializer.INSTANCE, self.extracted);
      }

      // A boolean has no null state, so false is the default that gets skipped. A part whose
      // awaitingDevice is false is written only when defaults are forced.
      if (output.shouldWriteDefaults(descriptor) || self.awaitingDevice) {
         output.writeBoolean(descriptor, 16, self.awaitingDevice);
      }

      if (output.shouldWriteDefaults(descriptor) || self.deviceError != null) {
         output.writeNullable(descriptor, 17, StringCodec.INSTANCE, self.deviceError);
      }

      if (output.shouldWriteDefaults(descriptor) || self.devText != null) {
         output.writeNullable(descriptor, 18, StringCodec.INSTANCE, self.devText);
      }

      // Closes the record opened by beginRecord. It must come after the last element write.
      output.endRecord(descriptor);
   }

   @Override
   public final Object deserialize(ValueReader decoder) {
      RecordDescriptor descriptor = getDescriptor();
      RecordReader input = decoder.beginRecord(descriptor);
      kotlin.Lazy[] serializers = ArtifactPart.lazySerializers;
      boolean reading = true;
      String kind = null;
      String origin = null;
      String marker = null;
      String text = null;
      String url = null;
      String platform = null;
      String blobKey = null;
      String mimeType = null;
      String fileName = null;
      String posterKey = null;
      Long size = null;
      Long durationMs = null;
      List blobKeys = null;
      List frameKeys = null;
      DeviceExtract extracted = null;
      boolean awaitingDevice = false;
      String deviceError = null;
      String devText = null;
      // Each local starts at the element's default. An element the input never supplies stays
      // null, false or 0, and its mask bit stays clear.
      int index = 0;
      // each decoded element sets its bit in the presence mask
      int mask = 0;

      while(reading) {
         // nextIndex returns the index of the next element present in the input, or -1 once the
         // record is exhausted. Elements can arrive in any order.
         int element = input.nextIndex(descriptor);
         switch(element) {
         case -1:
            reading = false;
            break;
         case 0:
            // Each bit is 1 shifted left by the element index: index gives 1, text at 4 gives 16,
            // and devText at 18 gives 262144. Input holding only index, kind and origin ends with
            // mask 7.
            index = input.readInt(descriptor, 0);
            mask |= 1;
            break;
         case 1:
            kind = input.readString(descriptor, 1);
            mask |= 2;
            break;
         case 2:
            origin = input.readString(descriptor, 2);
            mask |= 4;
            break;
         case 3:
            // readNullable is given the value read so far for this element, which is null the
            // first time it appears.
            marker = (String)input.readNullable(descriptor, 3, StringCodec.INSTANCE, marker);
            mask |= 8;
            break;
         case 4:
            text = (String)input.readNullable(descriptor, 4, StringCodec.INSTANCE, text);
            mask |= 16;
            break;
         case 5:
            url = (String)input.readNullable(descriptor, 5, StringCodec.INSTANCE, url);
            mask |= 32;
            break;
         case 6:
            platform = (String)input.readNullable(descriptor, 6, StringCodec.INSTANCE, platform);
            mask |= 64;
            break;
         case 7:
            blobKey = (String)input.readNullable(descriptor, 7, StringCodec.INSTANCE, blobKey);
            mask |= 128;
            break;
         case 8:
            mimeType = (String)input.readNullable(descriptor, 8, StringCodec.INSTANCE, mimeType);
            mask |= 256;
            break;
         case 9:
            fileName = (String)input.readNullable(descriptor, 9, StringCodec.INSTANCE, fileName);
            mask |= 512;
            break;
         case 10:
            size = (Long)input.readNullable(descriptor, 10, LongCodec.INSTANCE, size);
            mask |= 1024;
            break;
         case 11:
            posterKey = (String)input.readNullable(descriptor, 11, StringCodec.INSTANCE, posterKey);
            mask |= 2048;
            break;
         case 12:
            durationMs = (Long)input.readNullable(descriptor, 12, LongCodec.INSTANCE, durationMs);
            mask |= 4096;
            break;
         case 13:
            blobKeys = (List)input.readNullable(descriptor, 13, (KSerializer)serializers[13].getValue(), blobKeys);
            mask |= 8192;
            break;
         case 14:
            frameKeys = (List)input.readNullable(descriptor, 14, (KSerializer)serializers[14].getValue(), frameKeys);
            mask |= 16384;
            break;
         case 15:
            extracted = (DeviceExtract)input.readNullable(descriptor, 15, DeviceExtractSerializer.INSTANCE, extracted);
            mask |= 32768;
            break;
         case 16:
            awaitingDevice = input.readBoolean(descriptor, 16);
            mask |= 65536;
            break;
         case 17:
            deviceError = (String)input.readNullable(descriptor, 17, StringCodec.INSTANCE, deviceError);
            mask |= 131072;
            break;
         case 18:
            devText = (String)input.readNullable(descriptor, 18, StringCodec.INSTANCE, devText);
            mask |= 262144;
            break;
         default:
            // Any index outside 0 to 18 stops decoding with an UnknownFieldError instead of being
            // skipped.
            throw new UnknownFieldError(element);
         }
      }

      // Reached only after nextIndex returned -1. It closes the record before the object is built.
      input.endRecord(descriptor);
      // Constructor arguments follow element order, with the mask first. A required element that
      // never arrived reaches the constructor as its initial local value, with its bit clear.
      return new ArtifactPart(mask, index, kind, origin, marker, text, url, platform, blobKey, mimeType, fileName, size, posterKey, durationMs, blobKeys, frameKeys, extracted, awaitingDevice, deviceError, devText);
   }

   @Override
   public final KSerializer[] childSerializers() {
      kotlin.Lazy[] serializers = ArtifactPart.lazySerializers;
      // Returns one codec per element, in index order. Every nullable element's codec is wrapped
      // with CodecUtils.nullable. index, kind, origin and the awaitingDevice boolean use plain
      // codecs.
      return new KSerializer[]{IntCodec.INSTANCE, StringCodec.INSTANCE, StringCodec.INSTANCE, CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable(LongCodec.INSTANCE), CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable(LongCodec.INSTANCE), CodecUtils.nullable((KSerializer)serializers[13].getValue()), CodecUtils.nullable((KSerializer)serializers[14].getValue()), CodecUtils.nullable(DeviceExtractSerializer.INSTANCE), BooleanCodec.INSTANCE, CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable(StringCodec.INSTANCE)};
   }

   @Override
   public final RecordDescriptor getDescriptor() {
      return descriptor;
   }
}
