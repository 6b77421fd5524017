/*
 * Converts DeviceJob objects to and from kotlinx.serialization records with four elements:
 * sessionId, source, capturedAt and an optional parts list. serialize always writes the first
 * three. It writes parts only when the list is not equal to the shared empty list or when defaults
 * are forced. deserialize collects elements in any order, tracks which ones arrived in a bit mask,
 * and builds a DeviceJob from the mask and the values.
 */
package app.model;

import app.checks.Intrinsics;
import app.collections.EmptyList;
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

public final class DeviceJobSerializer implements GeneratedCodec {
   public static final DeviceJobSerializer INSTANCE;
   private static final RecordDescriptor descriptor;

   static {
      DeviceJobSerializer serializer = new DeviceJobSerializer();
      INSTANCE = serializer;
      // The 4 matches the four elements registered below, whose order fixes indices 0 to 3.
      GeneratedDescriptor builder = new GeneratedDescriptor("xyz.obvinex.sayit.core.model.DeviceJob", serializer, 4);
      builder.addElement("sessionId", false);
      builder.addElement("source", false);
      builder.addElement("capturedAt", false);
      builder.addElement("parts", true);
      descriptor = builder;
   }

   @Override
   public final void serialize(ValueWriter encoder, Object value) {
      DeviceJob self = (DeviceJob)value;
      RecordDescriptor descriptor = getDescriptor();
      RecordWriter output = encoder.beginRecord(descriptor);
      // Only entry 3 of the lazy table is used here: the codec for parts.
      kotlin.Lazy[] serializers = DeviceJob.lazySerializers;
      output.writeString(descriptor, 0, self.sessionId);
      output.writeString(descriptor, 1, self.source);
      output.writeLong(descriptor, 2, self.capturedAt);
      // parts is compared by equality with EmptyList.INSTANCE, not checked for null. A list equal
      // to it is skipped unless defaults are forced.
      if (output.shouldWriteDefaults(descriptor) || !Intrinsics.areEqual(self.parts, EmptyList.INSTANCE)) {
         // writeValue is used, not writeNullable, so parts is written as a non-null value.
         output.writeValue(descriptor, 3, (KSerializer)serializers[3].getValue(), self.parts);
      }

      output.endRecord(descriptor);
   }

   @Override
   public final Object deserialize(ValueReader decoder) {
      RecordDescriptor descriptor = getDescriptor();
      RecordReader input = decoder.beginRecord(descriptor);
      kotlin.Lazy[] serializers = DeviceJob.lazySerializers;
      boolean reading = true;
      String sessionId = null;
      String source = null;
      long capturedAt = 0L;
      List parts = null;
      // each decoded element sets its bit in the presence mask
      int mask = 0;

      while(reading) {
         int element = input.nextIndex(descriptor);
         // The nested checks dispatch on the element index. -1 ends the loop. Indices 0 to 3 read
         // one element and set bit 1, 2, 4 or 8. Any other index throws UnknownFieldError.
         if (element != -1) {
            if (element != 0) {
               if (element != 1) {
                  if (element != 2) {
                     if (element != 3) {
                        throw new UnknownFieldError(element);
                     }

                     // Reads parts with the non-nullable readValue, matching writeValue in
                     // serialize.
                     parts = (List)input.readValue(descriptor, 3, (KSerializer)serializers[3].getValue(), parts);
                     mask |= 8;
                  } else {
                     capturedAt = input.readLong(descriptor, 2);
                     mask |= 4;
                  }
               } else {
                  source = input.readString(descriptor, 1);
                  mask |= 2;
               }
            } else {
               sessionId = input.readString(descriptor, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endRecord(descriptor);
      // The constructor takes capturedAt before sessionId and source, which differs from element
      // order. If parts never arrived, bit 8 is clear and parts is passed as null. Input carrying
      // all four elements gives mask 15.
      return new DeviceJob(mask, capturedAt, sessionId, source, parts);
   }

   @Override
   public final KSerializer[] childSerializers() {
      kotlin.Lazy[] serializers = DeviceJob.lazySerializers;
      // The array is created as a KSerializer[] even though it is held as Object[], so the cast on
      // return succeeds. Entries must stay in element index order.
      Object[] codecs = new KSerializer[4];
      codecs[0] = StringCodec.INSTANCE;
      codecs[1] = StringCodec.INSTANCE;
      codecs[2] = LongCodec.INSTANCE;
      codecs[3] = serializers[3].getValue();
      return (KSerializer[])codecs;
   }

   @Override
   public final RecordDescriptor getDescriptor() {
      return descriptor;
   }
}
