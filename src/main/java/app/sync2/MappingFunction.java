/*
 * Adapts the j7.c_2 delegate according to kind. Kind 0 maps a DeviceState by replacing its prefs
 * with the delegate's result while keeping both maps. Kind 2 passes an Emission's value to the
 * delegate, drops the delegate's result and returns u6.b0_2.a.
 */
package app.sync2;

import l1.Emission;

public final class MappingFunction implements j7.c_2 {
    public final int kind;
    public final j7.c_2 delegate;

    public MappingFunction(j7.c_2 action, int i) {
        this.kind = i;
        this.delegate = action;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                DeviceState it = (DeviceState) obj;
                k7.j_2.e("it", it);
                Prefs prefs = (Prefs) this.delegate.j(it.prefs);
                return new DeviceState(prefs, it.calendarAdded, it.scheduled);
            case 2:
                j7.c_2 action = this.delegate;
                Emission emission = (Emission) obj;
                k7.j_2.e("it", emission);
                action.j(emission.value());
                return u6.b0_2.a;
            default:
                // Any kind other than 0 or 2 expects a Long argument.
                return this.delegate.j((Long) obj);
        }
    }
}
