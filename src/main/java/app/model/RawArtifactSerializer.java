/*
 * Converts RawArtifact objects to and from kotlinx.serialization records of twelve elements,
 * through one shared instance set up in the static block. The registration order in that block
 * fixes element indices 0 to 11, which serialize, deserialize and childSerializers all rely on.
 * The five leading string and timestamp elements are always written. The seven nullable ones are
 * written only when non-null or when defaults are forced. deserialize accepts elements in any
 * order, marks each arrival in a bit mask, and passes the mask and values to the RawArtifact
 * constructor in element order.
 */
package app.model;

import app.maintenance.CodecUtils;
import app.runtime.LazyValue;
import kotlinx.serialization.KSerializer;
import app.schema.UnknownFieldError;
import app.schema.builtin.GeneratedCodec;
import app.schema.builtin.GeneratedDescriptor;
import app.schema.builtin.LongCodec;
import app.schema.builtin.StringCodec;
import app.schema.descriptor.RecordDescriptor;
import app.schema.io.RecordReader;
import app.schema.io.RecordWriter;
import app.schema.io.ValueReader;
import app.schema.io.ValueWriter;
import java.util.List;

public final class RawArtifactSerializer implements GeneratedCodec {
   public static final RawArtifactSerializer INSTANCE;
   private static final RecordDescriptor descriptor;

   static {
      RawArtifactSerializer serializer = new RawArtifactSerializer();
      INSTANCE = serializer;
      // The 12 matches the twelve addElement calls that follow.
      GeneratedDescriptor builder = new GeneratedDescriptor("xyz.obvinex.sayit.core.model.RawArtifact", serializer, 12);
      // id through capturedAt (indices 0 to 4) are registered with false and written
      // unconditionally. blobKey through parts (indices 5 to 11) are registered with true and
      // skipped when null.
      builder.addElement("id", false);
      builder.addElement("sessionId", false);
      builder.addElement("channel", false);
      builder.addElement("source", false);
      builder.addElement("capturedAt", false);
      builder.addElement("blobKey", true);
      builder.addElement("mimeType", true);
      builder.addElement("fileName", true);
      builder.addElement("url", true);
      builder.addElement("platform", true);
      builder.addElement("userNote", true);
      builder.addElement("parts", true);
      descriptor = builder;
   }

   @Override
   public final void serialize(ValueWriter encoder, Object value) {
      RawArtifact self = (RawArtifact)value;
      RecordDescriptor descriptor = getDescriptor();
      RecordWriter output = encoder.beginRecord(descriptor);
      // Only entry 11 of the lazy table is used here: the codec for the parts list.
      kotlin.Lazy[] serializers = RawArtifact.lazySerializers;
      output.writeString(descriptor, 0, self.id);
      output.writeString(descriptor, 1, self.sessionId);
      output.writeString(descriptor, 2, self.channel);
      output.writeString(descriptor, 3, self.source);
      output.writeLong(descriptor, 4, self.capturedAt);
      // A null optional field is left out unless the writer asks for defaults. In that case it is
      // written as an explicit null.
      if (output.shouldWriteDefaults(descriptor) || self.blobKey != null) {
         output.writeNullable(descriptor, 5, StringCodec.INSTANCE, self.blobKey);
      }

      if (output.shouldWriteDefaults(descriptor) || self.mimeType != null) {
         output.writeNullable(descriptor, 6, StringCodec.INSTANCE, self.mimeType);
      }

      if (output.shouldWriteDefaults(descriptor) || self.fileName != null) {
         output.writeNullable(descriptor, 7, StringCodec.INSTANCE, self.fileName);
      }

      if (output.shouldWriteDefaults(descriptor) || self.url != null) {
         output.writeNullable(descriptor, 8, StringCodec.INSTANCE, self.url);
      }

      if (output.shouldWriteDefaults(descriptor) || self.platform != null) {
         output.writeNullable(descriptor, 9, StringCodec.INSTANCE, self.platform);
      }

      if (output.shouldWriteDefaults(descriptor) || self.userNote != null) {
         output.writeNullable(descriptor, 10, StringCodec.INSTANCE, self.userNote);
      }

      if (output.shouldWriteDefaults(descriptor) || self.parts != null) {
         // parts is nullable and written with writeNullable. A null list is skipped, but an empty
         // list is non-null and is still written.
         output.writeNullable(descriptor, 11, (KSerializer)serializers[11].getValue(), self.parts);
      }

      // Closes the record opened by beginRecord. It must follow the last element write.
      output.endRecord(descriptor);
   }

   @Override
   public final Object deserialize(ValueReader decoder) {
      RecordDescriptor descriptor = getDescriptor();
      RecordReader input = decoder.beginRecord(descriptor);
      kotlin.Lazy[] serializers = RawArtifact.lazySerializers;
      boolean reading = true;
      String id = null;
      String sessionId = null;
      String channel = null;
      String source = null;
      String blobKey = null;
      String mimeType = null;
      String fileName = null;
      String url = null;
      String platform = null;
      String userNote = null;
      List parts = null;
      // each decoded element sets its bit in the presence mask
      int mask = 0;
      // capturedAt stays 0 and its bit 16 stays clear if the input never supplies it.
      long capturedAt = 0L;

      while(reading) {
         // -1 means the reader has no more elements. Any other value is an element index, in
         // whatever order the input holds them.
         int element = input.nextIndex(descriptor);
         switch(element) {
         case -1:
            reading = false;
            break;
         case 0:
            id = input.readString(descriptor, 0);
            // Bits follow the index: id sets 1, capturedAt sets 16 and parts sets 2048. A record
            // carrying only the five required elements ends with mask 31.
            mask |= 1;
            break;
         case 1:
            sessionId = input.readString(descriptor, 1);
            mask |= 2;
            break;
         case 2:
            channel = input.readString(descriptor, 2);
            mask |= 4;
            break;
         case 3:
            source = input.readString(descriptor, 3);
            mask |= 8;
            break;
         case 4:
            capturedAt = input.readLong(descriptor, 4);
            mask |= 16;
            break;
         case 5:
            blobKey = (String)input.readNullable(descriptor, 5, StringCodec.INSTANCE, blobKey);
            mask |= 32;
            break;
         case 6:
            mimeType = (String)input.readNullable(descriptor, 6, StringCodec.INSTANCE, mimeType);
            mask |= 64;
            break;
         case 7:
            fileName = (String)input.readNullable(descriptor, 7, StringCodec.INSTANCE, fileName);
            mask |= 128;
            break;
         case 8:
            url = (String)input.readNullable(descriptor, 8, StringCodec.INSTANCE, url);
            mask |= 256;
            break;
         case 9:
            platform = (String)input.readNullable(descriptor, 9, StringCodec.INSTANCE, platform);
            mask |= 512;
            break;
         case 10:
            userNote = (String)input.readNullable(descriptor, 10, StringCodec.INSTANCE, userNote);
            mask |= 1024;
            break;
         case 11:
            // Decodes with entry 11 of the lazy table, the same codec serialize writes with. The
            // list read so far is handed back in.
            parts = (List)input.readNullable(descriptor, 11, (KSerializer)serializers[11].getValue(), parts);
            mask |= 2048;
            break;
         default:
            // An index outside 0 to 11 stops decoding instead of being skipped.
            throw new UnknownFieldError(element);
         }
      }

      input.endRecord(descriptor);
      // Arguments follow element order after the mask. Adding an element means updating this call,
      // the switch, serialize, childSerializers and the static block together.
      return new RawArtifact(mask, id, sessionId, channel, source, capturedAt, blobKey, mimeType, fileName, url, platform, userNote, parts);
   }

   @Override
   public final KSerializer[] childSerializers() {
      kotlin.Lazy[] serializers = RawArtifact.lazySerializers;
      // One codec per element, in index order. The first five are plain codecs, and the last seven
      // are wrapped in CodecUtils.nullable to match their nullable fields.
      return new KSerializer[]{StringCodec.INSTANCE, StringCodec.INSTANCE, StringCodec.INSTANCE, StringCodec.INSTANCE, LongCodec.INSTANCE, CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable(StringCodec.INSTANCE), CodecUtils.nullable((KSerializer)serializers[11].getValue())};
   }

   @Override
   public final RecordDescriptor getDescriptor() {
      return descriptor;
   }
}
