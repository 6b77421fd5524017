/*
 * The roles of app.adapters.DispatchingCallback that R8 merged in from libraries (Sentry's
 * activity, span, scope, logger and feedback callbacks, the breadcrumb cache, Room's no-backup
 * open-helper factory, a snapshot apply-observer removal) and its app kinds that no file creates
 * (0, the activity-result action box of the unbuilt DispatchFunction1; 18 and 9, the intake
 * permission and feedback screenshot results; sendMetric's progress emitter, used only by the
 * unbuilt ReadLinkCoroutine), moved here verbatim; the real libraries do the
 * library work. This file stays out of the build (README).
 */
package app.adapters;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.Button;
import android.widget.Toast;

import snapshot.SnapshotRegistry;

import app.notes.reorganize.Localizer;

import app.ui2.DispatchHandler;

import app.sync.SessionState;

import app.cursor.DefaultOpenHelper;

import app.recording2.GuideViewModel;

import app.sayit.tasks.MultiCallback;

import runtime.MutableValue;

import base.Pair;

import collections.ListOps;

import functions.Action;
import functions.Function2;

import checks.Intrinsics;

import flow.Emitter;

import dbhelper.HelperCallback;
import dbhelper.HelperConfig;
import dbhelper.OpenHelper;
import dbhelper.OpenHelperFactory;

import host.IndexedRunnable;

import results.ResultCallback;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.a4_2;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.SentryPerformanceProvider;
import io.sentry.android.core.b1_2;
import io.sentry.android.core.g2_2;
import io.sentry.android.core.h0_2;
import io.sentry.android.core.z1_2;
import io.sentry.f1_2;
import io.sentry.f4_2;
import io.sentry.g5_2;
import io.sentry.h7;
import io.sentry.i5_2;
import io.sentry.r1_2;
import io.sentry.t6_2;
import io.sentry.u6_2;
import io.sentry.w6_2;
import io.sentry.x6_2;
import io.sentry.z6_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;

import xyz.obvinex.sayit.entry.IntakeActivity;
import xyz.obvinex.sayit.entry.SpeakActivity;

/**
 * One object that serves several callback interfaces at once; methods with more than one role
 * switch on kind, and every branch casts target to the type that role expects, so a mismatched
 * pair fails with a ClassCastException.
 */
public final class DispatchingCallbackLibraryRoles
        implements
        ResultCallback,
        z6_2,
        f4_2,
        z1_2,
        io.sentry.util.e_2,
        a4_2,
        OpenHelperFactory {

    /**
     * The object each role works on, fixed at construction; it may be a box, an activity, a
     * picker, a flag, a span, a context, a logger or an array, depending on kind.
     */
    public final Object target;
    /**
     * Only onResult, d and h read this; the other methods behave the same for every kind.
     */
    public final int kind;

    public DispatchingCallbackLibraryRoles(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Any kind other than 0, 18 and 9 makes this a no-op.
     */
    @Override
    public void onResult(Object value) {
        switch (kind) {
            case 0: {
                MutableValue box = (MutableValue) target;
                // The action is read from the box when the result arrives, not when this object
                // was built, so replacing the box's value redirects later results.
                Action current = (Action) box.getValue();
                current.invoke(value);
                break;
            }
            case 18: {
                IntakeActivity activity = (IntakeActivity) target;
                boolean goAlong = (Boolean) value;
                // The flag is cleared whether the permission result was true or false.
                activity.suppressed = false;
                break;
            }
            // Screenshot picked for the feedback form
            case 9: {
                io.sentry.android.core.d_2 picker = (io.sentry.android.core.d_2) target;
                Uri uri = (Uri) value;
                // A null uri, as when the picker is dismissed, leaves the form and button
                // untouched.
                if (uri != null) {
                    g2_2 g2 = (g2_2) picker.e;
                    SentryOptions options = (SentryOptions) picker.f;
                    Button attendButton = (Button) picker.g;
                    i5_2 helper = g2.h;
                    ContentResolver contentResolver = g2.getContext().getContentResolver();
                    // Stays -1 when the size can't be read, so the check below passes for any
                    // limit of -1 or more and the screenshot is kept.
                    long screenshotSize = -1;
                    // The query may return null or an empty cursor; try-with-resources closes a
                    // non-null cursor either way.
                    try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                            // getColumnIndex gives -1 when the provider has no size column.
                            if (sizeIndex != -1 && !cursor.isNull(sizeIndex)) {
                                screenshotSize = cursor.getLong(sizeIndex);
                            }
                        }
                    } catch (Throwable e) {
                        io.sentry.util.b_2.v(e);
                        options.getLogger().log(SentryLevel.WARNING, "Unable to determine the size of the selected screenshot, the attachment size limit is applied when the feedback is captured.", e);
                        screenshotSize = -1;
                    }
                    // With a limit of 1,000,000 bytes, a 1,500,000-byte screenshot is dropped with
                    // a toast, while an 800,000-byte one is stored and the button relabelled.
                    if (screenshotSize > options.getMaxAttachmentSize()) {
                        options.getLogger().log(SentryLevel.WARNING, "Selected screenshot is larger than the maxAttachmentSize of %d bytes, dropping it.", options.getMaxAttachmentSize());
                        Context context = g2.getContext();
                        helper.getClass();
                        Toast.makeText(context, "Screenshot is too large", Toast.LENGTH_SHORT).show();
                    } else {
                        // The form keeps the accepted uri in its field l.
                        g2.l = uri;
                        helper.getClass();
                        attendButton.setText("Remove screenshot");
                    }
                }
                break;
            }
        }
    }

    @Override
    public void b() {
        FeedbackShakeIntegration integration = (FeedbackShakeIntegration) target;
        Activity currentActivity = integration.i == null ? null : (Activity) integration.i.get();
        Boolean newScreenshot = h0_2.i.h;
        // Proceeds only when an activity is still referenced, integration.g is set, integration.h
        // is true, v(activity) is false and h0_2.i.h is not TRUE.
        if (currentActivity == null || integration.g == null || !integration.h || integration.v(currentActivity) || Boolean.TRUE.equals(newScreenshot)) {
            return;
        }
        // The follow-up work runs as IndexedRunnable kind 8 on the activity's UI thread.
        currentActivity.runOnUiThread(new IndexedRunnable(8, integration, currentActivity));
    }

    public void registerListener() {
        Function2 listener = (Function2) target;
        // The read and reassignment of applyObservers happen under the registry lock, so a
        // concurrent change to the list between them can't be lost.
        synchronized (SnapshotRegistry.lock) {
            // Removes target from the apply observers by assigning ListOps.minus of the current
            // list back to the field.
            SnapshotRegistry.applyObservers = ListOps.minus((List) SnapshotRegistry.applyObservers, listener);
        }
    }

    @Override
    public void d(f1_2 scope) {
        switch (kind) {
            case 5: {
                r1_2 activeSpanRef = (r1_2) target;
                // Static field read; the value is unused
                int ignored = ActivityLifecycleIntegration.z;
                // DispatchHandler kind 3 receives both the span reference and the scope.
                scope.v(new DispatchHandler(3, activeSpanRef, scope));
                break;
            }
            case 8: {
                AtomicBoolean hasSpan = (AtomicBoolean) target;
                // The flag only ever goes from false to true here; a scope without F() or its e
                // leaves it as it was.
                w6_2 current = scope.F();
                if (current != null && current.e != null) {
                    hasSpan.set(true);
                }
                break;
            }
            case 11: {
                io.sentry.android.core.internal.gestures.g_2 g = (io.sentry.android.core.internal.gestures.g_2) target;
                // DispatchHandler kind 8 receives the gesture object and the scope.
                scope.v(new DispatchHandler(8, g, scope));
                break;
            }
            case 4: {
                String traceId = ((String) target);
                // Static field read; the value is unused
                int ignored = ActivityLifecycleIntegration.z;
                scope.S(traceId);
                break;
            }
            case 7: {
                b1_2 b1 = (b1_2) target;
                // Zero in b1.e means no start time yet, so only the first scope with a timestamp
                // sets it; after storing 1,000 ms, later calls see 1,000 and skip.
                if (b1.e.get() == 0) {
                    w6_2 appStartTransaction = scope.F();
                    if (appStartTransaction != null) {
                        Date appStartTimestamp = appStartTransaction.e;
                        if (appStartTimestamp != null) {
                            b1.e.set(appStartTimestamp.getTime());
                        }
                    }
                }
                break;
            }
            // Every kind not listed above lands here: target must be a one-slot array, and slot 0
            // receives scope.e() for the caller to read afterwards.
            default: {
                r1_2[] result = (r1_2[]) target;
                result[0] = scope.e();
                break;
            }
        }
    }

    /**
     * target must be an Emitter; each call offers one name/value pair to it.
     */
    public void sendMetric(String name, Double value) {
        ((Emitter) target).offer(new Pair(name, value));
    }

    @Override
    public void f(x6_2 finished) {
        u6_2 span = (u6_2) target;
        io.sentry.l_2 recorder = span.q;
        // The recorder, when there is one, sees the finished child before any finish decision is
        // made.
        if (recorder != null) {
            recorder.d(finished);
        }
        t6_2 finishContext = span.f;
        h7 finishStatus = span.r;
        if (finishStatus.g != null) {
            // Finishing waits for children: the scan returns at the first child whose f is false
            // and b is null, so children [A with b set, B with f false and b null] stop at B and
            // m() is not called.
            if (finishStatus.f) {
                ListIterator iterator = span.c.listIterator();
                while (iterator.hasNext()) {
                    x6_2 child = (x6_2) iterator.next();
                    if (child.f || child.b != null) {
                        continue;
                    }
                    return;
                }
            }
            span.m();
        } else if (finishContext.a) {
            span.s(finishContext.b, null);
        }
    }

    @Override
    public void g(SessionState ignored) {
        ((f1_2) target).G(new SessionState(2));
    }

    @Override
    public OpenHelper createOpenHelper(HelperConfig it) {
        Context c = (Context) target;
        String str = (String) it.name;
        HelperCallback callback = (HelperCallback) it.callback;
        Intrinsics.checkParameter("callback", callback);

        // A null or empty name, such as "", throws before any helper is created.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The open helper is built over the given context, name and callback with both flags set
        // to true.
        return new DefaultOpenHelper(c, str, callback, true, true);
    }

    @Override
    public Object h() {
        // Kind 10 returns the options, 13 the cache's serializer, 14 the breadcrumbs queue, and
        // any other kind the lookup of FrameMetricsAggregator through the logger.
        switch (kind) {
            case 10: {
                g5_2 options = (g5_2) target;
                // Static field read; the value is unused
                int ignored = SentryPerformanceProvider.j;
                return options;
            }
            case 13: {
                return ((io.sentry.cache.c_2) target).e.getSerializer();
            }
            // Breadcrumbs
            case 14: {
                io.sentry.cache.g_2 holder = (io.sentry.cache.g_2) target;
                SentryOptions options = holder.a;
                // A null directory means no cache location is configured, so breadcrumbs fall back
                // to a tape.b_2 instead of a file-backed queue.
                File startupCrashMarkerFile = io.sentry.cache.a_2.b(options, ".scope-cache");
                io.sentry.cache.tape.f_2 tape;
                if (startupCrashMarkerFile == null) {
                    options
                            .getLogger()
                            .log(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache");
                    tape = new io.sentry.cache.tape.b_2();
                } else {
                    File file = new File(startupCrashMarkerFile, "breadcrumbs.json");
                    io.sentry.cache.tape.i_2 bq;
                    try {
                        int maxBreadcrumbs = options.getMaxBreadcrumbs();
                        RandomAccessFile raf =
                                io.sentry.cache.tape.i_2.x(file, false);
                        try {
                            bq = new io.sentry.cache.tape.i_2(file, raf, maxBreadcrumbs, false);
                        } catch (Throwable e) {
                            raf.close();
                            throw e;
                        }
                    } catch (IOException e) {
                        // Corrupted queue file: delete it and try once more
                        try {
                            // Deleting first lets the retry start from an empty file instead of
                            // rereading the unreadable one.
                            file.delete();
                            int maxBreadcrumbs = options.getMaxBreadcrumbs();
                            RandomAccessFile raf =
                                    io.sentry.cache.tape.i_2.x(file, false);
                            try {
                                bq = new io.sentry.cache.tape.i_2(file, raf, maxBreadcrumbs, false);
                            } catch (Throwable e2) {
                                raf.close();
                                throw e2;
                            }
                        } catch (IOException e2) {
                            options.getLogger().log(SentryLevel.ERROR, "Failed to create breadcrumbs queue", e2);
                            // On a second failure the method returns an unwrapped tape.b_2
                            // directly, without the converter the success path adds.
                            return new io.sentry.cache.tape.b_2();
                        }
                    }

                    // MultiCallback kind 17 over the holder wraps the file queue in a tape.d_2 on
                    // success.
                    MultiCallback converter = new MultiCallback(17, holder);
                    tape = new io.sentry.cache.tape.d_2(bq, converter);
                }
                return tape;
            }
            default: {
                ILogger logger = (ILogger) target;
                return io.sentry.util.g_2.h("androidx.core.app.FrameMetricsAggregator", logger);
            }
        }
    }

    // The middle argument is not stored
    public DispatchingCallbackLibraryRoles(int kind, Object unused, Object target) {
        // Apart from the ignored middle argument, this builds the same object as the two-argument
        // constructor.
        this.kind = kind;
        this.target = target;
    }
}
