/*
 * Shared fault logger. It writes one key=value line to the Android log for every fault, then
 * forwards only unexpected throwables: it builds an e_2 callback from the id and passes it, with
 * the throwable and a new Hint, to hub.captureException.
 */
package app.crash;

import android.util.Log;

import app.diag.FaultLogger;

import app.remote.ApiErrorException;
import app.remote.RequestException;

import app.sayit.jobs.Strings;

import io.sentry.p4_2;

import java.util.ArrayList;

public final class CrashLogger implements FaultLogger {
    public static final CrashLogger instance = new CrashLogger();

    @Override
    public final void log(String id, String where, Throwable throwable, String key) {
        String simpleName;
        String str = "";
        // The cause and upstream parts are added only when a throwable or key is given. Example:
        // id a1, where sync, an IOException and a null key log "event=fault id=a1 where=sync
        // cause=IOException".
        if (throwable == null || (simpleName = " cause=".concat(throwable.getClass().getSimpleName())) == null) {
            simpleName = "";
        }
        if (key != null) {
            String str2 = " upstream=".concat(key);
            if (str2 != null) {
                str = str2;
            }
        }
        Log.w("SayIt", Strings.builderOf("event=fault id=", id, " where=", where, simpleName).append(str).toString());
        // Expected API and request failures are only logged, not reported.
        if (throwable == null || (throwable instanceof ApiErrorException) || (throwable instanceof RequestException)) {
            return;
        }
        io.sentry.android.core.e_2 callback = new io.sentry.android.core.e_2(id, 1);
        io.sentry.IScopes hub = p4_2.b();
        hub.captureException(throwable, new io.sentry.Hint(), callback);
    }

    @Override
    public final void onUpdate(ArrayList ids) {
        // Only logs the ids joined with commas; nothing in a batch is forwarded to the hub.
        Log.w("SayIt", "event=fault_batch ids=" + v6.m_2.w0(ids, ",", null, null, null, 62));
    }
}
