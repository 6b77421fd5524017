package app.sync2;

/**
 * The device's own settings (xyz.obvinex.sayit.core.data.Prefs), kept in DeviceState: the reminder
 * and organized-alert toggles, location and calendar use, how many recent sessions to prefetch and
 * the cap in MB for kept originals. PrefsSerializer writes a field only when it differs from its
 * default (false, 50 and 500).
 */
public final class Prefs {
    public static final PrefsCompanion Companion = new PrefsCompanion();

    public final boolean reminders;
    public final boolean useLocation;
    public final boolean useCalendar;
    public final boolean organizedAlerts;
    public final int prefetchRecent;
    public final int originalsCapMb;

    public Prefs(boolean reminders, boolean useLocation, boolean useCalendar, boolean organizedAlerts, int prefetchRecent, int originalsCapMb) {
        this.reminders = reminders;
        this.useLocation = useLocation;
        this.useCalendar = useCalendar;
        this.organizedAlerts = organizedAlerts;
        this.prefetchRecent = prefetchRecent;
        this.originalsCapMb = originalsCapMb;
    }

    /** Used by the deserializer: a field whose bit in mask is clear gets its default. */
    public Prefs(int mask, boolean reminders, boolean useLocation, boolean useCalendar, boolean organizedAlerts, int prefetchRecent, int originalsCapMb) {
        this((mask & 1) != 0 && reminders, (mask & 2) != 0 && useLocation, (mask & 4) != 0 && useCalendar,
                (mask & 8) != 0 && organizedAlerts, (mask & 16) != 0 ? prefetchRecent : 50, (mask & 32) != 0 ? originalsCapMb : 500);
    }

    public Prefs() {
        this(false, false, false, false, 50, 500);
    }

    /**
     * The copy the settings toggles make: reminders and organizedAlerts are taken from the
     * arguments where their bit (1 and 8) in mask is clear, every other field is kept.
     */
    public static Prefs copy$default(Prefs prefs, boolean reminders, boolean organizedAlerts, int mask) {
        return new Prefs((mask & 1) != 0 ? prefs.reminders : reminders, prefs.useLocation, prefs.useCalendar,
                (mask & 8) != 0 ? prefs.organizedAlerts : organizedAlerts, prefs.prefetchRecent, prefs.originalsCapMb);
    }

    public static Prefs copy(Prefs prefs, boolean reminders, boolean organizedAlerts, int mask) {
        return copy$default(prefs, reminders, organizedAlerts, mask);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Prefs)) return false;
        Prefs o = (Prefs) obj;
        return reminders == o.reminders && useLocation == o.useLocation && useCalendar == o.useCalendar
                && organizedAlerts == o.organizedAlerts && prefetchRecent == o.prefetchRecent && originalsCapMb == o.originalsCapMb;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(reminders, useLocation, useCalendar, organizedAlerts, prefetchRecent, originalsCapMb);
    }

    @Override
    public String toString() {
        return "Prefs(reminders=" + reminders + ", useLocation=" + useLocation + ", useCalendar=" + useCalendar
                + ", organizedAlerts=" + organizedAlerts + ", prefetchRecent=" + prefetchRecent + ", originalsCapMb=" + originalsCapMb + ")";
    }
}
