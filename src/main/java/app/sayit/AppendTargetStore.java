/*
 * Opens a private preferences file for append targets and carries a clock callback that yields the
 * current wall-clock time in milliseconds.
 */
package app.sayit;

import android.content.SharedPreferences;

import functions.Callback;

import xyz.obvinex.sayit.SayItApp;

public final class AppendTargetStore {
    public final SharedPreferences appendTargets;
    public final Callback clock = CurrentTimeSource.INSTANCE;

    public AppendTargetStore(SayItApp sayItApp) {
        this.appendTargets = sayItApp.getApplicationContext().getSharedPreferences("sayit-append-targets", 0);
    }
}
