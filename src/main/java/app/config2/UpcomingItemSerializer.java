/*
 * Encodes and decodes an UpcomingItem as twelve elements described once in the static block.
 * Encoding always writes id, sessionId, type and text. It writes each other element only when
 * output.j returns true or the value differs from its usual empty state. Decoding records each
 * element read in a twelve-bit mask and passes the mask, together with all twelve values, to
 * UpcomingItem's masked constructor. Method c lists the element serializers in the same index
 * order.
 */
package app.config2;

import app.model.UpcomingItem;

public final class UpcomingItemSerializer implements i8.z_2 {
    public static final UpcomingItemSerializer INSTANCE;
    private static final g8.e_2 descriptor;

    static {
        UpcomingItemSerializer upcomingItemSerializer = new UpcomingItemSerializer();
        INSTANCE = upcomingItemSerializer;
        i8.s0_2 generatedDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.UpcomingItem", upcomingItemSerializer, 12);
        // The flag is false for id, sessionId, type and text, which a always writes. It is true
        // for the eight elements that a may skip.
        generatedDescriptor.l("id", false);
        generatedDescriptor.l("sessionId", false);
        generatedDescriptor.l("sessionTitle", true);
        generatedDescriptor.l("projectId", true);
        generatedDescriptor.l("projectLabel", true);
        generatedDescriptor.l("type", false);
        generatedDescriptor.l("text", false);
        generatedDescriptor.l("dueAt", true);
        generatedDescriptor.l("allDay", true);
        generatedDescriptor.l("certainty", true);
        generatedDescriptor.l("doneAt", true);
        generatedDescriptor.l("dropped", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        kotlinx.serialization.internal.LongSerializer longSerializer = i8.l0_2.a;
        // Indices line up with the descriptor. Indices 0–2 and 5–6 are plain strings. Indices 3, 4
        // and 9 are strings wrapped by b9.g_2.B, and 7 and 10 are longs wrapped by b9.g_2.B.
        // Indices 8 and 11 use i8.f_2.a for the two booleans.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, b9.g_2.B(stringSerializer), b9.g_2.B(stringSerializer), stringSerializer, stringSerializer, b9.g_2.B(longSerializer), i8.f_2.a, b9.g_2.B(stringSerializer), b9.g_2.B(longSerializer), i8.f_2.a};
    }

    @Override
    public final void a(h8.d_2 encoder, Object o) {
        UpcomingItem value = (UpcomingItem) o;
        k7.j_2.e("value", value);
        g8.e_2 serialDescriptor = descriptor;
        h8.b_2 output = encoder.a(serialDescriptor);
        output.o(serialDescriptor, 0, value.id);
        output.o(serialDescriptor, 1, value.sessionId);
        // sessionTitle is compared with an empty string rather than with null, because it is
        // written with o like the other non-wrapped strings. It is skipped only when j is false
        // and the comparison matches.
        if (output.j(serialDescriptor) || !k7.j_2.a(value.sessionTitle, "")) {
            output.o(serialDescriptor, 2, value.sessionTitle);
        }
        // Wrapped elements go through h with their element serializer. When j returns true, a null
        // value is still passed to h; otherwise a null projectId is left out.
        if (output.j(serialDescriptor) || value.projectId != null) {
            output.h(serialDescriptor, 3, i8.c1_2.a, value.projectId);
        }
        if (output.j(serialDescriptor) || value.projectLabel != null) {
            output.h(serialDescriptor, 4, i8.c1_2.a, value.projectLabel);
        }
        output.o(serialDescriptor, 5, value.type);
        output.o(serialDescriptor, 6, value.text);
        if (output.j(serialDescriptor) || value.dueAt != null) {
            output.h(serialDescriptor, 7, i8.l0_2.a, value.dueAt);
        }
        // A boolean is left out only when it is false and j is false, so an allDay of true is
        // always written.
        if (output.j(serialDescriptor) || value.allDay) {
            output.n(serialDescriptor, 8, value.allDay);
        }
        if (output.j(serialDescriptor) || value.certainty != null) {
            output.h(serialDescriptor, 9, i8.c1_2.a, value.certainty);
        }
        if (output.j(serialDescriptor) || value.doneAt != null) {
            output.h(serialDescriptor, 10, i8.l0_2.a, value.doneAt);
        }
        if (output.j(serialDescriptor) || value.dropped) {
            output.n(serialDescriptor, 11, value.dropped);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDescriptor = descriptor;
        h8.a_2 input = decoder.a(serialDescriptor);
        String id = null;
        String sessionId = null;
        String sessionTitle = null;
        String projectId = null;
        String projectLabel = null;
        String type = null;
        String text = null;
        Long dueAt = null;
        boolean allDay = false;
        String certainty = null;
        Long doneAt = null;
        boolean dropped = false;
        boolean reading = true;
        int mask = 0;
        // The loop reads elements in whatever order F reports them, until F returns -1. Example:
        // input with id, sessionId, type, text and dueAt sets bits 1, 2, 32, 64 and 128, giving
        // mask 227.
        while (reading) {
            int index = input.F(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = input.p(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    sessionId = input.p(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    sessionTitle = input.p(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    // Wrapped elements are read through l, which is passed the current local
                    // value; that value starts as null.
                    projectId = (String) input.l(serialDescriptor, 3, i8.c1_2.a, projectId);
                    mask |= 8;
                    continue;
                case 4:
                    projectLabel = (String) input.l(serialDescriptor, 4, i8.c1_2.a, projectLabel);
                    mask |= 16;
                    continue;
                case 5:
                    type = input.p(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    text = input.p(serialDescriptor, 6);
                    mask |= 64;
                    continue;
                case 7:
                    dueAt = (Long) input.l(serialDescriptor, 7, i8.l0_2.a, dueAt);
                    mask |= 128;
                    continue;
                case 8:
                    // When allDay or dropped is absent, the local stays false. Only the mask tells
                    // the constructor that the element was missing.
                    allDay = input.s(serialDescriptor, 8);
                    mask |= 256;
                    continue;
                case 9:
                    certainty = (String) input.l(serialDescriptor, 9, i8.c1_2.a, certainty);
                    mask |= 512;
                    continue;
                case 10:
                    doneAt = (Long) input.l(serialDescriptor, 10, i8.l0_2.a, doneAt);
                    mask |= 1024;
                    continue;
                case 11:
                    dropped = input.s(serialDescriptor, 11);
                    mask |= 2048;
                    continue;
                default:
                    // An index outside 0 to 11 raises e8.e_2 with that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(serialDescriptor);
        // The mask comes first, and the remaining arguments follow the descriptor indices 0 to 11.
        return new UpcomingItem(mask, id, sessionId, sessionTitle, projectId, projectLabel, type, text, dueAt, allDay, certainty, doneAt, dropped);
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }
}
