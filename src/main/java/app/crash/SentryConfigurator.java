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
import io.sentry.f5_2;
import io.sentry.k0_2;
import io.sentry.o4_2;
import io.sentry.protocol.b0_2;
import io.sentry.protocol.d0_2;
import io.sentry.protocol.p_2;
import io.sentry.protocol.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import k7.j_2;

public final class SentryConfigurator implements o4_2, b6_2 {
    public final CrashReportGate gate;

    public SentryConfigurator(CrashReportGate crashReportGate) {
        this.gate = crashReportGate;
    }

    @Override
    public f5_2 a(f5_2 event, k0_2 hint) {
        // Returning null discards the event. The gate is asked again for every event, so a change
        // to the preference or the remote switch applies to the next event.
        if (!this.gate.isAllowed()) {
            return null;
        }

        // Events from the uncaught-exception handler carry the stored crash id.
        ArrayList exceptions = event.d();
        if (exceptions != null && !exceptions.isEmpty()) {
            Iterator it = exceptions.iterator();
            while (it.hasNext()) {
                p_2 mechanism = ((w_2) it.next()).j;
                if (j_2.a(mechanism != null ? mechanism.e : null, "UncaughtExceptionHandler")) {
                    // If CrashHandler has already recorded this process's crash, recordCrash
                    // returns that same id, so the event and the log line match. The break tags
                    // only once, even when several exceptions match. error_id is on the allowed
                    // tag list, so it survives the tag filtering below.
                    event.b("error_id", this.gate.crashIds.recordCrash(event.a()));
                    break;
                }
            }
        }

        Set<String> set = ScrubKeys.allowedTags;

        event.u = null;
        event.q = null;
        event.m = null;
        event.h = null;
        event.s = null;
        event.z = null;
        event.o = null;

        ArrayList<w_2> exceptionList = event.d();
        if (exceptionList != null) {
            for (w_2 exception : exceptionList) {
                exception.f = exception.e;
                d0_2 stacktrace = exception.i;
                if (stacktrace != null) {
                    Iterable frames = stacktrace.e;
                    if (frames != null) {
                        // The g field of every stack frame is set to null; exceptions without a
                        // stack trace or frames are skipped.
                        Iterator it2 = frames.iterator();
                        while (it2.hasNext()) {
                            ((b0_2) it2.next()).g = null;
                        }
                    }
                }
            }
        }

        // Keep only the allowed tags and contexts.
        Map map = event.i;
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
        event.c(linkedHashMap);

        io.sentry.protocol.e_2 contexts = event.f;
        Enumeration keys = contexts.e.keys();
        // The keys are copied into a list first, so the loop walks that separate list rather than
        // the live enumeration while n is called for each key that is not allowed.
        ArrayList contextKeys = Collections.list(keys);
        Iterator it3 = contextKeys.iterator();
        while (it3.hasNext()) {
            String contextKey = (String) it3.next();
            if (!ScrubKeys.allowedContexts.contains(contextKey)) {
                contexts.n(contextKey);
            }
        }
        return event;
    }

    @Override
    public void b(SentryAndroidOptions options) {
        // The same constant DSN is checked in CrashReportGate.isEnabled, so both places must
        // change together.
        options.setDsn("https://PUBLIC_KEY@diag.example/api/diag/1");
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
