/*
 * Writes and reads Prefs as six indexed fields: four booleans (reminders, useLocation,
 * useCalendar, organizedAlerts) at 0 to 3 and two ints (prefetchRecent, originalsCapMb) at 4 and
 * 5. Unless output.j returns true, the encoder skips a boolean that is false, prefetchRecent when
 * it is 50 and originalsCapMb when it is 500. The decoder collects one bit per field it reads and
 * passes that mask to Prefs together with the values.
 */
package app.sync2;

import g8.e_2;
import h8.a_2;
import h8.b_2;
import h8.c_2;
import h8.d_2;
import i8.f0_2;
import i8.f_2;
import i8.s0_2;
import i8.z_2;

public final class PrefsSerializer implements z_2 {
    public static final PrefsSerializer INSTANCE;
    private static final e_2 descriptor;

    static {
        PrefsSerializer prefsSerializer = new PrefsSerializer();
        INSTANCE = prefsSerializer;
        // The count 6 must match the l calls below, whose order gives the indices used by a, b and
        // c.
        s0_2 s0_2Var = new s0_2("xyz.obvinex.sayit.core.data.Prefs", prefsSerializer, 6);
        s0_2Var.l("reminders", true);
        s0_2Var.l("useLocation", true);
        s0_2Var.l("useCalendar", true);
        s0_2Var.l("organizedAlerts", true);
        s0_2Var.l("prefetchRecent", true);
        s0_2Var.l("originalsCapMb", true);
        descriptor = s0_2Var;
    }

    @Override
    public final void a(d_2 encoder, Object value) {
        Prefs prefs = (Prefs) value;
        k7.j_2.e("value", prefs);
        e_2 serialDesc = descriptor;
        b_2 output = encoder.a(serialDesc);
        if (output.j(serialDesc) || prefs.reminders) {
            // Booleans go through output.n with the descriptor first; the ints below use output.A,
            // which takes the index first and the descriptor last.
            output.n(serialDesc, 0, prefs.reminders);
        }
        if (output.j(serialDesc) || prefs.useLocation) {
            output.n(serialDesc, 1, prefs.useLocation);
        }
        if (output.j(serialDesc) || prefs.useCalendar) {
            output.n(serialDesc, 2, prefs.useCalendar);
        }
        if (output.j(serialDesc) || prefs.organizedAlerts) {
            output.n(serialDesc, 3, prefs.organizedAlerts);
        }
        // For example, prefetchRecent 50 and originalsCapMb 800 write only index 5 when output.j
        // is false.
        if (output.j(serialDesc) || prefs.prefetchRecent != 50) {
            output.A(4, prefs.prefetchRecent, serialDesc);
        }
        if (output.j(serialDesc) || prefs.originalsCapMb != 500) {
            output.A(5, prefs.originalsCapMb, serialDesc);
        }
        output.b(serialDesc);
    }

    @Override
    public final Object b(c_2 decoder) {
        e_2 serialDesc = descriptor;
        a_2 input = decoder.a(serialDesc);

        boolean hasNextField = true;
        int index = 0;

        boolean reminders = false;
        boolean useLocation = false;
        boolean useCalendar = false;
        boolean organizedAlerts = false;
        // The ints start at 0, not at 50 and 500, so a field missing from the input reaches Prefs
        // as 0 with its mask bit clear.
        int prefetchRecent = 0;
        int originalsCapMb = 0;
        while (hasNextField) {
            int fieldIndex = input.G(serialDesc);
            switch (fieldIndex) {
                case -1:
                    hasNextField = false;
                    continue;
                case 0:
                    reminders = input.s(serialDesc, 0);
                    // The bits run 1, 2, 4, 8, 16 and 32 for indices 0 to 5; input holding only
                    // originalsCapMb ends with index equal to 32.
                    index |= 1;
                    break;
                case 1:
                    useLocation = input.s(serialDesc, 1);
                    index |= 2;
                    break;
                case 2:
                    useCalendar = input.s(serialDesc, 2);
                    index |= 4;
                    break;
                case 3:
                    organizedAlerts = input.s(serialDesc, 3);
                    index |= 8;
                    break;
                case 4:
                    prefetchRecent = input.f(serialDesc, 4);
                    index |= 16;
                    break;
                case 5:
                    originalsCapMb = input.f(serialDesc, 5);
                    index |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 stops decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(fieldIndex);
            }
        }
        input.b(serialDesc);
        return new Prefs(index, reminders, useLocation, useCalendar, organizedAlerts, prefetchRecent, originalsCapMb);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        // Booleans at 0 to 3 and ints at 4 and 5, in the same order and with the same types that a
        // and b use.
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[6];
        kotlinx.serialization.internal.BooleanSerializer booleanSerializer = f_2.a;

        serializers[0] = booleanSerializer;
        serializers[1] = booleanSerializer;
        serializers[2] = booleanSerializer;
        serializers[3] = booleanSerializer;
        kotlinx.serialization.internal.IntSerializer intSerializer = f0_2.a;
        serializers[4] = intSerializer;
        serializers[5] = intSerializer;
        return serializers;
    }

    @Override
    public final e_2 d() {
        return descriptor;
    }
}
