/*
 * Singleton that converts CalendarEventContext to and from the element layout set up in its static
 * block: title, start, end and location at indices 0 to 3. Method a passes a value's fields to the
 * encoder's composite by index. Method b collects them back in a loop, recording each index seen
 * in a bitmask that goes to the CalendarEventContext constructor. c lists one serializer per
 * index, and d returns the shared descriptor.
 */
package app.model;

public final class CalendarEventContextSerializer implements i8.z_2 {
    public static final CalendarEventContextSerializer INSTANCE;
    private static final g8.e_2 descriptor;

    static {
        CalendarEventContextSerializer calendarEventContextSerializer = new CalendarEventContextSerializer();
        INSTANCE = calendarEventContextSerializer;
        // The count 4 must match the number of l calls below and the index handling in a, b and c;
        // only location is registered with true.
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.CalendarEventContext", calendarEventContextSerializer, 4);
        serialDescriptor.l("title", false);
        serialDescriptor.l("start", false);
        serialDescriptor.l("end", false);
        serialDescriptor.l("location", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object obj) {
        CalendarEventContext calendarEventContext = (CalendarEventContext) obj;
        k7.j_2.e("value", calendarEventContext);
        g8.e_2 serialDescriptor = descriptor;
        h8.b_2 composite = encoder.a(serialDescriptor);
        String title = calendarEventContext.title;
        String location = calendarEventContext.location;
        composite.o(serialDescriptor, 0, title);
        composite.l(serialDescriptor, 1, calendarEventContext.start);
        composite.l(serialDescriptor, 2, calendarEventContext.end);
        // location is passed only when it is non-null or when composite.j returns true for the
        // descriptor, so a null location is normally left out.
        if (composite.j(serialDescriptor) || location != null) {
            composite.h(serialDescriptor, 3, i8.c1_2.a, location);
        }
        composite.b(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        kotlinx.serialization.KSerializer nullableString = l5.t_2.F(stringSerializer);
        kotlinx.serialization.internal.LongSerializer longSerializer = i8.l0_2.a;
        // Array order follows element indices; only location's entry is wrapped with l5.t_2.F,
        // matching that it is the one nullable field.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, longSerializer, longSerializer, nullableString};
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDescriptor = descriptor;
        h8.a_2 composite = decoder.a(serialDescriptor);
        String title = null;
        int seen = 0;
        boolean reading = true;
        long end = 0;
        long start = 0;
        String location = null;
        while (reading) {
            // The loop accepts indices in any order; -1 ends it and any index above 3 throws
            // UnknownFieldException. Each hit sets bit 1 << index in seen, so reading all four
            // gives 1+2+4+8 = 15.
            int index = composite.G(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = composite.p(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                start = composite.n(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                end = composite.n(serialDescriptor, 2);
                seen |= 4;
            } else {
                if (index != 3) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                // The current location is passed into the call, and bit 8 records that index 3
                // arrived even when the value obtained is null.
                location = (String) composite.j(serialDescriptor, 3, i8.c1_2.a, location);
                seen |= 8;
            }
        }
        composite.b(serialDescriptor);
        return new CalendarEventContext(seen, title, start, end, location);
    }
}
