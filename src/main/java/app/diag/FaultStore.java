/*
 * Wraps the private-mode SharedPreferences (mode 0) used for fault data. The SayItApp constructor
 * opens the file named sayit_crash and the Context constructor opens sayit_faults, so instances
 * built the two ways do not share entries.
 */
package app.diag;

import android.content.Context;
import android.content.SharedPreferences;
import k7.j_2;
import xyz.obvinex.sayit.SayItApp;

public final class FaultStore {
    public final SharedPreferences prefs;

    public FaultStore(SayItApp sayItApp) {
        SharedPreferences sharedPreferences = sayItApp.getSharedPreferences("sayit_crash", 0);
        j_2.d("getSharedPreferences(...)", sharedPreferences);
        this.prefs = sharedPreferences;
    }

    public FaultStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sayit_faults", 0);
        j_2.d("getSharedPreferences(...)", sharedPreferences);
        this.prefs = sharedPreferences;
    }
}
