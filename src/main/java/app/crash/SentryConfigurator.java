/*
 * Configures Sentry and filters every outgoing event. b sets the options: a fixed DSN, release and
 * dist, no default PII, no screenshots, view hierarchy, threads, sessions or tracing, ANR
 * detection on, and every breadcrumb source off. It then installs a new instance over the same
 * gate as the before-send callback. a drops events while the gate is off, tags uncaught crashes
 * with the shared crash id, clears several event and frame fields, and keeps only the tags and
 * contexts listed in ScrubKeys.
 */
package app.crash;

import callbacks.BreadcrumbFilter;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.b6_2;
import io.sentry.SentryEvent;
import io.sentry.Hint;
import io.sentry.o4_2;
import io.sentry.protocol.SentryStackFrame;
import io.sentry.protocol.SentryStackTrace;
import io.sentry.protocol.Mechanism;
import io.sentry.protocol.SentryException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k7.j_2;

public final class SentryConfigurator implements o4_2, b6_2 {
    public final CrashReportGate gate;

    public SentryConfigurator(CrashReportGate crashReportGate) {
        this.gate = crashReportGate;
    }

    @Override
    public SentryEvent a(SentryEvent event, Hint hint) {
        // Returning null discards the event. The gate is asked again for every event, so a change
        // to the preference or the remote switch applies to the next event.
        if (!this.gate.isAllowed()) {
            return null;
        }

        // Events from the uncaught-exception handler carry the stored crash id.
        List exceptions = event.getExceptions();
        if (exceptions != null && !exceptions.isEmpty()) {
            Iterator it = exceptions.iterator();
            while (it.hasNext()) {
                Mechanism mechanism = ((SentryException) it.next()).getMechanism();
                if (j_2.a(mechanism != null ? mechanism.getType() : null, "UncaughtExceptionHandler")) {
                    // If CrashHandler has already recorded this process's crash, recordCrash
                    // returns that same id, so the event and the log line match. The break tags
                    // only once, even when several exceptions match. error_id is on the allowed
                    // tag list, so it survives the tag filtering below.
                    event.setTag("error_id", this.gate.crashIds.recordCrash(event.getThrowable()));
                    break;
                }
            }
        }

        Set<String> set = ScrubKeys.allowedTags;

        event.setMessage(null);
        event.setBreadcrumbs(null);
        event.setUser(null);
        event.setRequest(null);
        event.setExtras(null);
        event.setTransaction(null);
        event.setServerName(null);

        List<SentryException> exceptionList = event.getExceptions();
        if (exceptionList != null) {
            for (SentryException exception : exceptionList) {
                exception.setValue(exception.getType());
                SentryStackTrace stacktrace = exception.getStacktrace();
                if (stacktrace != null) {
                    Iterable frames = stacktrace.getFrames();
                    if (frames != null) {
                        // The vars of every stack frame are set to null; exceptions without a
                        // stack trace or frames are skipped.
                        Iterator it2 = frames.iterator();
                        while (it2.hasNext()) {
                            ((SentryStackFrame) it2.next()).setVars(null);
                        }
                    }
                }
            }
        }

        // Keep only the allowed tags and contexts.
        Map map = event.getTags();
        // A null tag map stays null. Otherwise only allowed keys are copied, in their original
        // order. Example: tags error_id and user.id leave only error_id.
        LinkedHashMap linkedHashMap = null;
        if (map != null) {
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Set<String> set2 = ScrubKeys.allowedTags;
                if (set2.contains(key)) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            linkedHashMap = linkedHashMap2;
        }
        event.setTags(linkedHashMap);

        io.sentry.protocol.Contexts contexts = event.getContexts();
        Enumeration keys = contexts.keys();
        // The keys are copied into a list first, so the loop walks that separate list rather than
        // the live enumeration while remove is called for each key that is not allowed.
        ArrayList contextKeys = Collections.list(keys);
        Iterator it3 = contextKeys.iterator();
        while (it3.hasNext()) {
            String contextKey = (String) it3.next();
            if (!ScrubKeys.allowedContexts.contains(contextKey)) {
                contexts.remove(contextKey);
            }
        }
        return event;
    }

    /**
     * The DSN; the system property sayit.sentryDsn points a test or the start at a local ingest
     * (the API server's stand-in accepts envelopes).
     */
    public static String dsn() {
        return System.getProperty("sayit.sentryDsn", "https://PUBLIC_KEY@diag.example/api/diag/1");
    }

    @Override
    public void b(SentryAndroidOptions options) {
        // The same constant DSN is checked in CrashReportGate.isEnabled, so both places must
        // change together.
        options.setDsn(dsn());
        options.setRelease("0.6.2");
        options.setDist(String.valueOf(33));
        options.setSendDefaultPii(false);
        options.setAttachScreenshot(false);
        options.setAttachViewHierarchy(false);
        options.setAttachThreads(false);
        options.setEnableAutoSessionTracking(false);
        options.setEnableUserInteractionTracing(false);
        options.setTracesSampleRate(0.0);
        options.setAnrEnabled(true);
        // With zero maximum breadcrumbs and every automatic source disabled, events carry no
        // breadcrumbs; BreadcrumbFilter(6) is still installed as the before-breadcrumb callback.
        options.setMaxBreadcrumbs(0);
        options.setEnableActivityLifecycleBreadcrumbs(false);
        options.setEnableAppLifecycleBreadcrumbs(false);
        options.setEnableAppComponentBreadcrumbs(false);
        options.setEnableSystemEventBreadcrumbs(false);
        options.setEnableUserInteractionBreadcrumbs(false);
        options.setEnableNetworkEventBreadcrumbs(false);
        options.setBeforeBreadcrumb(new BreadcrumbFilter(6));
        // A fresh instance sharing this gate becomes the before-send callback, so a runs for every
        // event.
        options.setBeforeSend(new SentryConfigurator(this.gate));
    }
}
