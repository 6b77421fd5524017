/*
 * Decides, each time it is asked, whether crash reports may be sent. It combines a constant DSN
 * check, the user's stored preference and a remote configuration switch, and it carries the
 * CrashIdStore that SentryConfigurator uses.
 */
package app.crash;

import android.content.SharedPreferences;

import app.config.AppConfig;

import app.draft.EntrySettings;

import xyz.obvinex.sayit.SayItApp;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class CrashReportGate {
    public final SayItApp app;
    public final CrashIdStore crashIds;
    public volatile boolean enabled;
    public final EntrySettings prefs;
    public final StateFlow settings;

    public CrashReportGate(SayItApp sayItApp, CrashIdStore crashIdStore, EntrySettings prefsHolder, StateFlow config) {
        this.app = sayItApp;
        this.crashIds = crashIdStore;
        this.prefs = prefsHolder;
        this.settings = config;
    }

    // Needs a DSN, the user's opt-in and the remote "crashReports" switch.
    public final boolean isAllowed() {
        // The conditions short-circuit from left to right. The stored crash-reports preference
        // defaults to true, so reporting stays on until the user turns it off.
        return !s7.l_2.x0(SentryConfigurator.dsn())
                && this.prefs.prefs.getBoolean("crash-reports", true)
                && AppConfig.isFlagEnabled((AppConfig) this.settings.getValue(), "crashReports");
    }
}
