/*
 * Returns one of three objects from the app's core container, chosen by the index fixed at
 * construction: the API client, the reminders, or the settings value held in the entry cache's
 * state flow.
 */
package app.session2;

import app.sync2.DeviceState;

import xyz.obvinex.sayit.SayItApp;

import kotlinx.coroutines.flow.StateFlow;

import functions.Clock;

/**
 * Supplies one of the app-level objects, chosen by index.
 */
public final class StateSupplier implements Clock {
    public final SayItApp app;
    public final int index;

    public StateSupplier(SayItApp sayItApp, int i) {
        this.index = i;
        this.app = sayItApp;
    }

    @Override // functions.Clock
    public final Object get() {
        // Any index other than 0 or 1 takes the settings branch, which reads the flow's current
        // value on every call.
        switch (this.index) {
            case 0:
                int i = SayItApp.DEFAULT_FLAGS;
                return this.app.getCore().getApiClient();
            case 1:
                int i2 = SayItApp.DEFAULT_FLAGS;
                return this.app.getCore().getReminders();
            default:
                int i3 = SayItApp.DEFAULT_FLAGS;
                return ((DeviceState) ((StateFlow) this.app.getCore().getEntryCache().third).getValue()).prefs;
        }
    }
}
