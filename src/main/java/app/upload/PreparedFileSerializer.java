/*
 * Converts PreparedFile to and from kotlinx.serialization formats as a structure of three string
 * elements. One descriptor, built once in the static block, fixes the element names and their
 * indices: 0 path, 1 name, 2 mimeType. deserialize, serialize and childSerializers all follow
 * those indices.
 */
package app.upload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import g8.SerialDescriptor;
import h8.CompositeDecoder;
import h8.CompositeEncoder;
import h8.Decoder;
import h8.Encoder;
import i8.GeneratedSerializer;
import i8.PluginGeneratedSerialDescriptor;
import i8.StringSerializer;
import k7.Intrinsics;

public final class PreparedFileSerializer implements GeneratedSerializer {
   public static final PreparedFileSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PreparedFileSerializer serializer = new PreparedFileSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.queue.PreparedFile", serializer, 3);
      // The false flag marks each element as required, so all three must appear in decoded input.
      builder.addElement("path", false);
      builder.addElement("name", false);
      builder.addElement("mimeType", false);
      descriptor = builder;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String path = null;
      String mimeType = null;
      String name = null;
      // more stays 1 until decodeElementIndex reports -1, the end of the structure; seen collects
      // one bit for each element decoded.
      int more = 1;
      int seen = 0;

      while(more != 0) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // An index outside 0..2 from the format aborts decoding.
                     throw new UnknownFieldException(index);
                  }

                  mimeType = input.decodeStringElement(desc, 2);
                  seen |= 4;
               } else {
                  name = input.decodeStringElement(desc, 1);
                  seen |= 2;
               }
            } else {
               // A repeated key overwrites the earlier value; its bit is already set.
               path = input.decodeStringElement(desc, 0);
               seen |= 1;
            }
         } else {
            more = 0;
         }
      }

      input.endStructure(desc);
      // The constructor checks seen; input with only path and mimeType gives seen 5 and fails
      // there.
      return new PreparedFile(seen, path, name, mimeType);
   }

   @Override
   public KSerializer[] childSerializers() {
      kotlinx.serialization.internal.StringSerializer string = StringSerializer.INSTANCE;
      // One string serializer per element, in index order.
      return new KSerializer[]{string, string, string};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PreparedFile file = (PreparedFile)value;
      Intrinsics.e("value", file);
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // All three fields are written every time, so this output always passes the required-field
      // check on reading.
      output.encodeStringElement(desc, 0, file.path);
      output.encodeStringElement(desc, 1, file.name);
      output.encodeStringElement(desc, 2, file.mimeType);
      output.endStructure(desc);
   }
}
