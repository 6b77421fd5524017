/*
 * Reads and writes StoredReminder through kotlinx.serialization using one static descriptor with
 * six named elements. The writer a emits the fields by index 0 to 5. The reader b loops over
 * incoming indices, records each field it sees as a bit in a mask, and builds the object through
 * the mask constructor, which rejects incomplete input. c lists one element serializer per index.
 * The index order must stay the same across the descriptor names, a, b, c and the mask bits in
 * StoredReminder.
 */
package reminders;

import i8.c1_2;
import i8.l0_2;
import i8.s0_2;
import i8.z_2;

public final class StoredSerializer implements z_2 {
  public static final StoredSerializer INSTANCE = new StoredSerializer();
  private static final g8.e_2 descriptor;

  static {
    // The element count is 6, and the names added next follow index order 0 to 5.
    s0_2 builder = new s0_2("xyz.obvinex.sayit.prep.notify.PrefsReminderStore.Stored", INSTANCE, 6);
    builder.l("id", false);
    builder.l("itemId", false);
    builder.l("sessionId", false);
    builder.l("at", false);
    builder.l("title", false);
    builder.l("body", false);
    // The builder object itself serves as the descriptor.
    descriptor = builder;
  }

  @Override
  public final void a(h8.d_2 encoder, Object value) {
    StoredReminder stored = (StoredReminder) value;
    k7.j_2.e("value", stored);
    g8.e_2 descriptor = StoredSerializer.descriptor;
    h8.b_2 output = encoder.a(descriptor);
    // Indices 0 to 5 match the name order above; at goes through l, while the strings use o.
    output.o(descriptor, 0, stored.id);
    output.o(descriptor, 1, stored.itemId);
    output.o(descriptor, 2, stored.sessionId);
    output.l(descriptor, 3, stored.at);
    output.o(descriptor, 4, stored.title);
    output.o(descriptor, 5, stored.body);
    output.b(descriptor);
  }

  @Override
  public final Object b(h8.c_2 decoder) {
    g8.e_2 descriptor = StoredSerializer.descriptor;
    h8.a_2 input = decoder.a(descriptor);
    // Bit mask of the fields that were read.
    int seenMask = 0;
    String id = null;
    String itemId = null;
    String sessionId = null;
    String title = null;
    String body = null;
    long at = 0L;
    boolean reading = true;
    while (reading) {
      // An index of -1 ends the loop; every other value picks the field to read.
      int index = input.G(descriptor);
      switch (index) {
        case -1:
          reading = false;
          continue;
        case 0:
          id = input.p(descriptor, 0);
          // Each case sets bit 1 << index. A repeated index sets the same bit again and its last
          // value wins.
          seenMask |= 1;
          continue;
        case 1:
          itemId = input.p(descriptor, 1);
          seenMask |= 2;
          continue;
        case 2:
          sessionId = input.p(descriptor, 2);
          seenMask |= 4;
          continue;
        case 3:
          // at stays 0 until read; the mask, not this default, decides whether it was present.
          at = input.n(descriptor, 3);
          seenMask |= 8;
          continue;
        case 4:
          title = input.p(descriptor, 4);
          seenMask |= 0x10;
          continue;
        case 5:
          body = input.p(descriptor, 5);
          seenMask |= 0x20;
          continue;
        default:
          // Any index outside 0 to 5 aborts decoding.
          throw new kotlinx.serialization.UnknownFieldException(index);
      }
    }
    input.b(descriptor);
    // Unread fields are still null or 0 here; the mask constructor refuses them.
    return new StoredReminder(seenMask, id, itemId, sessionId, at, title, body);
  }

  @Override
  public final kotlinx.serialization.KSerializer[] c() {
    // One serializer per index: c1_2.a for the string fields 0, 1, 2, 4 and 5, and l0_2.a at index
    // 3 for at.
    kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[6];
    kotlinx.serialization.internal.StringSerializer stringSerializer = c1_2.a;
    serializers[0] = stringSerializer;
    serializers[1] = stringSerializer;
    serializers[2] = stringSerializer;
    serializers[3] = l0_2.a;
    serializers[4] = stringSerializer;
    serializers[5] = stringSerializer;
    return serializers;
  }

  @Override
  public final g8.e_2 d() {
    return descriptor;
  }
}
