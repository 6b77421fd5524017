package app.sync2;

import l1.Emission;

public final class MappingFunction implements j7.c_2 {
    public final int kind;
    public final j7.c_2 delegate;

    /**
     * kind picks the conversion done in j; delegate is applied in every case.
     */
    public MappingFunction(j7.c_2 action, int i) {
        this.kind = i;
        this.delegate = action;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                // Only prefs goes through delegate; calendarAdded and scheduled are carried over
                // unchanged into the new DeviceState.
                DeviceState it = (DeviceState) obj;
                k7.j_2.e("it", it);
                Prefs prefs = (Prefs) this.delegate.j(it.prefs);
                return new DeviceState(prefs, it.calendarAdded, it.scheduled);
            case 1:
                e1.h_2 updateResult = (e1.h_2) this.delegate.j((e1.n_2) obj);
                // The read and write of e1.p_2.d happen under the lock on e1.p_2.c, so concurrent
                // updates are not lost.
                synchronized (e1.p_2.c) {
                    e1.p_2.d = e1.p_2.d.f(updateResult.g());
                }
                return updateResult;
            case 2:
                j7.c_2 action = this.delegate;
                Emission emission = (Emission) obj;
                k7.j_2.e("it", emission);
                action.j(emission.value());
                return u6.b0_2.a;
            default:
                // Any kind other than 0, 1 or 2 expects a Long argument.
                return this.delegate.j((Long) obj);
        }
    }
}
