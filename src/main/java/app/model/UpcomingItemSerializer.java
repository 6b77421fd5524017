/*
 * Converts UpcomingItem to and from an eleven-element structure: id, sessionId, sessionTitle,
 * projectId, projectLabel, type, text, dueAt, allDay, certainty and doneAt, in that index order.
 * serialize always writes the four required strings. It skips each optional element that holds its
 * default unless the format asks for defaults. deserialize accepts elements in any order, tracks a
 * presence bit per index, and passes all eleven values plus the mask to the UpcomingItem decoding
 * constructor. childSerializers and the static descriptor must both follow this index order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UpcomingItemSerializer implements GeneratedSerializer {
  public static final UpcomingItemSerializer INSTANCE = new UpcomingItemSerializer();
  private static final SerialDescriptor descriptor;

  @Override
  public final void serialize(Encoder encoder, Object value) {
    UpcomingItem self = (UpcomingItem)value;
    Intrinsics.checkNotNullParameter(self, "value");
    SerialDescriptor desc = descriptor;
    // Fields are read into locals before the structure opens, and then written by index.
    String id = self.id;
    Long doneAt = self.doneAt;
    String certainty = self.certainty;
    boolean allDay = self.allDay;
    Long dueAt = self.dueAt;
    String projectLabel = self.projectLabel;
    String projectId = self.projectId;
    String sessionTitle = self.sessionTitle;
    CompositeEncoder output = encoder.beginStructure(desc);
    output.encodeStringElement(desc, 0, id);
    output.encodeStringElement(desc, 1, self.sessionId);
    // sessionTitle is skipped when it is empty, which is its default; any other text is written.
    if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(sessionTitle, "")) {
      output.encodeStringElement(desc, 2, sessionTitle);
    }

    // The nullable elements projectId, projectLabel, dueAt, certainty and doneAt are written only
    // when non-null, unless defaults are requested.
    if (output.shouldEncodeElementDefault(desc, 3) || projectId != null) {
      output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, projectId);
    }

    if (output.shouldEncodeElementDefault(desc, 4) || projectLabel != null) {
      output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, projectLabel);
    }

    // type and text are required and always written, like id and sessionId.
    output.encodeStringElement(desc, 5, self.type);
    output.encodeStringElement(desc, 6, self.text);
    if (output.shouldEncodeElementDefault(desc, 7) || dueAt != null) {
      output.encodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, dueAt);
    }

    // allDay is written only when it is true, unless defaults are requested.
    if (output.shouldEncodeElementDefault(desc, 8) || allDay) {
      output.encodeBooleanElement(desc, 8, allDay);
    }

    if (output.shouldEncodeElementDefault(desc, 9) || certainty != null) {
      output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, certainty);
    }

    if (output.shouldEncodeElementDefault(desc, 10) || doneAt != null) {
      output.encodeNullableSerializableElement(desc, 10, LongSerializer.INSTANCE, doneAt);
    }

    output.endStructure(desc);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder output = decoder.beginStructure(desc);
    // Element index n sets bit 1 << n. Input with only id, sessionId, type and text gives 1 + 2 +
    // 32 + 64 = 99.
    int seen0 = 0;
    // An absent allDay stays false, and absent reference elements stay null.
    boolean loaded8 = false;
    String loaded0 = null;
    String loaded1 = null;
    String loaded2 = null;
    String loaded3 = null;
    String loaded4 = null;
    String loaded5 = null;
    String loaded6 = null;
    Long loaded7 = null;
    String loaded9 = null;
    Long loaded10 = null;
    boolean reading = true;

    while(reading) {
      int index = output.decodeElementIndex(desc);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          loaded0 = output.decodeStringElement(desc, 0);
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
          // The earlier value is passed in so that a repeated key can be merged with what was read
          // before.
          loaded3 = (String)output.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, loaded3);
          seen0 |= 8;
          break;
        case 4:
          loaded4 = (String)output.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, loaded4);
          seen0 |= 16;
          break;
        case 5:
          loaded5 = output.decodeStringElement(desc, 5);
          seen0 |= 32;
          break;
        case 6:
          loaded6 = output.decodeStringElement(desc, 6);
          seen0 |= 64;
          break;
        case 7:
          // Nullable Long elements decode to a boxed Long, so null stays distinct from zero.
          loaded7 = (Long)output.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, loaded7);
          seen0 |= 128;
          break;
        case 8:
          loaded8 = output.decodeBooleanElement(desc, 8);
          seen0 |= 256;
          break;
        case 9:
          loaded9 = (String)output.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, loaded9);
          seen0 |= 512;
          break;
        case 10:
          loaded10 = (Long)output.decodeNullableSerializableElement(desc, 10, LongSerializer.INSTANCE, loaded10);
          seen0 |= 1024;
          break;
        default:
          // An unknown index ends decoding with an error rather than being skipped.
          throw new UnknownFieldException(index);
      }
    }

    output.endStructure(desc);
    return new UpcomingItem(seen0, loaded0, loaded1, loaded2, loaded3, loaded4, loaded5, loaded6, loaded7, loaded8, loaded9, loaded10);
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Nullable wrappers sit at indexes 3, 4, 7, 9 and 10, matching the nullable encode and decode
    // calls.
    return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), stringSerializer, stringSerializer, NullableSerializers.nullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(LongSerializer.INSTANCE)};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.UpcomingItem", INSTANCE, 11);
    desc.addElement("id", false);
    desc.addElement("sessionId", false);
    // true marks an element optional; id, sessionId, type and text are the only required ones.
    desc.addElement("sessionTitle", true);
    desc.addElement("projectId", true);
    desc.addElement("projectLabel", true);
    desc.addElement("type", false);
    desc.addElement("text", false);
    desc.addElement("dueAt", true);
    desc.addElement("allDay", true);
    desc.addElement("certainty", true);
    desc.addElement("doneAt", true);
    descriptor = desc;
  }
}
