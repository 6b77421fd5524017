/*
 * Moved verbatim out of app.sayit.tasks.ActionLambda (its kind 25, which only the settings' crash-reports
 * row creates): the row's switch stores its value under "crash-reports" in the entry settings, the
 * preference CrashReportGate reads, then tells the section it changed.
 */
package app.settings;

import xyz.obvinex.sayit.SayItApp;

public final class CrashReportsToggle implements j7.c_2 {
    public final Object first;
    public final Object second;

    public CrashReportsToggle(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object arg) {
                SayItApp app = (SayItApp) this.first;
                kotlin.jvm.functions.Function0 onChanged = (kotlin.jvm.functions.Function0) this.second;
                boolean enabled = (Boolean) arg;
                app.entrySettings.prefs.edit().putBoolean("crash-reports", enabled).apply();
                onChanged.invoke();
                return u6.b0_2.a;
    }
}
