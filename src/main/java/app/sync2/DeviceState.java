/*
 * Holds a device's Prefs plus two maps, calendarAdded and scheduled, and is written and read by
 * DeviceStateSerializer. Absent parts fall back to a fresh Prefs and the shared map v6.s_2.e,
 * through either the no-argument constructor or the bit-mask constructor the decoder calls.
 */
package app.sync2;

import app.sayit.tasks.SerializerSupplier;
import java.util.Map;

public final class DeviceState {
    public static final DeviceStateCompanion Companion = new DeviceStateCompanion();

    /**
     * Entry 0 is null because prefs uses PrefsSerializer.INSTANCE directly; entries 1 and 2 are
     * read with getValue() for calendarAdded and scheduled.
     */
    public static final u6.h_2[] lazySerializers = {
            null,
            u6.a_2.c(u6.i_2.PUBLICATION, new SerializerSupplier(5)),
            u6.a_2.c(u6.i_2.PUBLICATION, new SerializerSupplier(6))
    };

    public final Prefs prefs;

    public final Map calendarAdded;

    public final Map scheduled;

    /**
     * Each bit marks a field as present: 1 prefs, 2 calendarAdded, 4 scheduled. For example,
     * bitMask 3 keeps the given prefs and calendarAdded and sets scheduled to v6.s_2.e.
     */
    public DeviceState(int bitMask, Prefs prefs, Map calendarAdded, Map scheduled) {
        this.prefs = (bitMask & 1) == 0 ? new Prefs() : prefs;

        java.util.Map emptyMap = v6.s_2.e;
        if ((bitMask & 2) == 0) {
            this.calendarAdded = emptyMap;
        } else {
            this.calendarAdded = calendarAdded;
        }

        if ((bitMask & 4) == 0) {
            this.scheduled = emptyMap;
        } else {
            this.scheduled = scheduled;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceState)) {
            return false;
        }
        DeviceState other = (DeviceState) obj;
        if (!k7.j_2.a(this.prefs, other.prefs)) {
            return false;
        }
        if (!k7.j_2.a(this.calendarAdded, other.calendarAdded)) {
            return false;
        }
        if (!k7.j_2.a(this.scheduled, other.scheduled)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals ((prefs hash * 31) + calendarAdded hash) * 31 + scheduled hash.
        return this.scheduled.hashCode() + (((this.calendarAdded.hashCode() + (this.prefs.hashCode() * 31)) * 31));
    }

    public final String toString() {
        return "DeviceStateData(prefs=" + this.prefs + ", calendarAdded=" + this.calendarAdded + ", scheduled=" + this.scheduled + ")";
    }

    public DeviceState(Prefs prefs, Map calendarAdded, Map scheduled) {
        // Only the two maps go through k7.j_2.e; prefs is stored as given.
        k7.j_2.e("calendarAdded", calendarAdded);
        k7.j_2.e("scheduled", scheduled);

        this.prefs = prefs;
        this.calendarAdded = calendarAdded;
        this.scheduled = scheduled;
    }

    public DeviceState() {
        this(new Prefs(), v6.s_2.e, v6.s_2.e);
    }
}
