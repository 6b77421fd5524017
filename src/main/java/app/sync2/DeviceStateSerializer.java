/*
 * Writes and reads DeviceState as three indexed fields: 0 prefs, 1 calendarAdded and 2 scheduled.
 * Encoding opens output with encoder.a, writes each field through output.p with its serializer and
 * closes with output.b. Decoding reads indices from input.G until -1 and records each index it
 * sees as a bit. It hands that mask to DeviceState's bit-mask constructor, so absent fields take
 * their defaults.
 */
package app.sync2;

import g8.e_2;
import h8.a_2;
import h8.b_2;
import h8.c_2;
import h8.d_2;
import i8.s0_2;
import i8.z_2;
import java.util.Map;

public final class DeviceStateSerializer implements z_2 {
    public static final DeviceStateSerializer INSTANCE;
    private static final e_2 descriptor;

    static {
        DeviceStateSerializer deviceStateSerializer = new DeviceStateSerializer();
        INSTANCE = deviceStateSerializer;
        // The element count 3 must match the number of l registrations below, and their order must
        // follow the indices 0, 1 and 2 used by a and b.
        s0_2 s0_2 = new s0_2("xyz.obvinex.sayit.core.data.DeviceStateData", deviceStateSerializer, 3);
        s0_2.l("prefs", true);
        s0_2.l("calendarAdded", true);
        s0_2.l("scheduled", true);
        descriptor = s0_2;
    }

    @Override
    public final void a(d_2 encoder, Object value) {
        DeviceState deviceState = (DeviceState) value;
        k7.j_2.e("value", deviceState);
        Map scheduled = deviceState.scheduled;
        Map calendarAdded = deviceState.calendarAdded;
        Prefs prefs = deviceState.prefs;
        e_2 serialDesc = descriptor;
        b_2 output = encoder.a(serialDesc);
        u6.h_2[] lazyValueArr = DeviceState.lazySerializers;
        // Fields still at their default values are only written when output.j asks for them.
        if (output.j(serialDesc) || !k7.j_2.a(prefs, new Prefs())) {
            output.p(serialDesc, 0, PrefsSerializer.INSTANCE, prefs);
        }
        boolean writeDefaults = output.j(serialDesc);
        java.util.Map emptyMap = v6.s_2.e;
        // calendarAdded and scheduled are both checked against v6.s_2.e, the same map DeviceState
        // uses when they are absent.
        if (writeDefaults || !k7.j_2.a(calendarAdded, emptyMap)) {
            output.p(serialDesc, 1, (kotlinx.serialization.KSerializer) lazyValueArr[1].getValue(), calendarAdded);
        }
        if (output.j(serialDesc) || !k7.j_2.a(scheduled, emptyMap)) {
            output.p(serialDesc, 2, (kotlinx.serialization.KSerializer) lazyValueArr[2].getValue(), scheduled);
        }
        output.b(serialDesc);
    }

    @Override
    public final Object b(c_2 decoder) {
        e_2 serialDesc = descriptor;
        a_2 input = decoder.a(serialDesc);
        u6.h_2[] lazyValueArr = DeviceState.lazySerializers;

        boolean hasNextField = true;
        int bitMask = 0;
        Prefs prefs = null;
        Map calendarAdded = null;
        Map scheduled = null;

        while (hasNextField) {
            int i = input.G(serialDesc);
            // For input holding only index 2 the mask ends as 4, so the result gets a new Prefs
            // and v6.s_2.e for calendarAdded alongside the decoded scheduled map.
            if (i == -1) {
                hasNextField = false;
            } else if (i == 0) {
                // The value read so far is passed back into input.m, so a repeated index hands it
                // the earlier result; its bit is simply set again.
                prefs = (Prefs) input.m(
                        serialDesc, 0,
                        PrefsSerializer.INSTANCE,
                        prefs
                );
                bitMask |= 1;
            } else if (
                    i != 1) {
                if (i != 2) {
                    throw new kotlinx.serialization.UnknownFieldException(i);
                } else {
                    scheduled = (Map) input.m(
                            serialDesc, 2,
                            (kotlinx.serialization.KSerializer) lazyValueArr[2].getValue(),
                            scheduled
                    );
                    bitMask |= 4;
                }
            } else {
                calendarAdded = (Map) input.m(
                        serialDesc, 1,

                        (kotlinx.serialization.KSerializer) lazyValueArr[1].getValue(),
                        calendarAdded
                );
                bitMask |= 2;
            }
        }
        input.b(serialDesc);
        return new DeviceState(bitMask, prefs, calendarAdded, scheduled);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        u6.h_2[] lazyValueArr = DeviceState.lazySerializers;
        // Serializers are listed in index order, matching a and b.
        return new kotlinx.serialization.KSerializer[]{
                PrefsSerializer.INSTANCE,
                (kotlinx.serialization.KSerializer) lazyValueArr[1].getValue(),
                (kotlinx.serialization.KSerializer) lazyValueArr[2].getValue()
        };
    }

    @Override
    public final e_2 d() {
        return descriptor;
    }
}
