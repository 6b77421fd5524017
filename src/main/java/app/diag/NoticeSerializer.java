/*
 * Converts Notice values to and from a two-field structure, with text at element index 0 and
 * errorId at index 1, through the e8 and h8 encoder and decoder interfaces. The static initializer
 * builds the single INSTANCE and the shared descriptor. Every method opens its composite reader or
 * writer with that descriptor and ends it with b.
 */
package app.diag;

import i8.c1_2;
import i8.s0_2;
import i8.z_2;
import k7.j_2;

public final class NoticeSerializer implements z_2 {

    public static final NoticeSerializer INSTANCE;
    private static final g8.e_2 descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        // One serializer serves both elements, because both fields are strings listed in element
        // order.
        kotlinx.serialization.KSerializer stringSerializer = c1_2.a;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDescriptor = descriptor;
        h8.a_2 composite = decoder.a(serialDescriptor);
        String text = null;
        boolean reading = true;
        // Bit 1 records that text was read and bit 2 that errorId was read. The Notice constructor
        // rejects any mask that lacks either bit.
        int seenMask = 0;
        String errorId = null;
        while (reading) {
            int index = composite.F(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                text = composite.p(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                // Any index other than -1, 0 and 1 names an element the two-field descriptor does
                // not have.
                if (index != 1) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                errorId = composite.p(serialDescriptor, 1);
                seenMask |= 2;
            }
        }
        composite.b(serialDescriptor);
        return new Notice(text, seenMask, errorId);
    }

    @Override
    public final void a(h8.d_2 encoder, Object value) {
        Notice notice = (Notice) value;
        j_2.e("value", notice);
        g8.e_2 serialDescriptor = descriptor;
        h8.b_2 composite = encoder.a(serialDescriptor);
        composite.o(serialDescriptor, 0, notice.text);
        composite.o(serialDescriptor, 1, notice.errorId);
        composite.b(serialDescriptor);
    }

    static {
        NoticeSerializer noticeSerializer = new NoticeSerializer();
        // INSTANCE is assigned before the descriptor is built, because the descriptor constructor
        // is handed this serializer.
        INSTANCE = noticeSerializer;
        s0_2 pluginGeneratedSerialDescriptor = new s0_2("xyz.obvinex.sayit.core.diag.FaultInbox.Notice", noticeSerializer, 2);
        pluginGeneratedSerialDescriptor.l("text", false);
        pluginGeneratedSerialDescriptor.l("errorId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
