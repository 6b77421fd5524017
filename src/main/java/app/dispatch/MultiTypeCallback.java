/*
 * Packs several unrelated callbacks into one class: the constructor stores an integer kind and an
 * untyped target, and each interface method either switches on kind (a, c, d) or works on target
 * alone (b, f, g, h, send, unregisterListener). Every branch casts target without checking, so the
 * caller must pair each kind with a target of the matching type, or a ClassCastException follows.
 * The same kind value means different things in a, c and d, and a kind matched by no case runs
 * that method's default branch. Several branches do Sentry work: accepting a picked feedback
 * screenshot, opening the breadcrumb cache queue and reading values from a scope.
 */
package app.dispatch;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.Button;
import android.widget.Toast;

import e1.r_2;

import app.media2.TransactionCallback;

import app.notes.reorganize.Localizer;

import app.permission.SpeakViewModel;

import io.sentry.ILogger;
import io.sentry.SentryOptions;
import io.sentry.a4_2;
import io.sentry.a7_2;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.a2_2;
import io.sentry.android.core.b1_2;
import io.sentry.android.core.h0_2;
import io.sentry.android.core.h2;
import io.sentry.f1_2;
import io.sentry.f4_2;
import io.sentry.h5_2;
import io.sentry.i7_2;
import io.sentry.l_2;
import io.sentry.o5_2;
import io.sentry.r1_2;
import io.sentry.u6_2;
import io.sentry.v6_2;
import io.sentry.x6_2;
import io.sentry.y6_2;

import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;


import v6.m_2;

import xyz.obvinex.sayit.entry.IntakeActivity;
import xyz.obvinex.sayit.entry.SpeakActivity;

/**
 * Callback whose behaviour is selected by {@code kind}; each branch works on {@code target}.
 */
public final class MultiTypeCallback implements
        g.c_2,
        a7_2,
        f4_2,
        a2_2,
        io.sentry.util.f_2,
        a4_2,
        c5.d_2 {

    /**
     * Selects the branch in a, c and d. Unmatched values take the default branch, so for example
     * kind 5 passed to a is handled as the microphone permission result.
     */
    public final int kind;
    /**
     * Receiver of every branch; its runtime type must be the one the chosen kind casts it to.
     */
    public final Object target;

    public MultiTypeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void a(Object o) {
        // The type of o also depends on kind: any value for 0, ignored for 18, a Uri for 8, and a
        // Boolean for every other kind.
        switch (kind) {
            case 0: {
                // The holder's value is read when a runs, not at construction, so whatever j7.c_2
                // it holds at that moment receives o.
                MutableState act = (MutableState) target;
                ((j7.c_2) act.getValue()).j(o);
                return;
            }
            case 8: {
                // The holder's e, f and g fields are cast to the feedback integration, the options
                // and the button whose label changes once a screenshot is attached.
                io.sentry.android.core.d_2 holder = (io.sentry.android.core.d_2) target;
                h2 feedbackIntegration = (h2) holder.e;
                SentryOptions options = (SentryOptions) holder.f;
                Button screenshotButton = (Button) holder.g;
                Uri uri = (Uri) o;
                // A null Uri means nothing was picked, so any earlier screenshot and the button
                // text stay as they were.
                if (uri == null) {
                    return;
                } else {
                    // -1 marks an unknown size; it stays below any non-negative limit, so an
                    // unknown size keeps the screenshot.
                    long screenshotSize = -1L;

                    ContentResolver contentResolver = feedbackIntegration.getContext().getContentResolver();
                    // try-with-resources closes the cursor even when the query or a read throws;
                    // query may return null, which the check below covers.
                    try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                            // The provider may omit the SIZE column or leave it null, and in both
                            // cases the size stays -1.
                            if (index != -1 && !cursor.isNull(index)) {
                                screenshotSize = cursor.getLong(index);
                            }
                        }
                    } catch (Throwable e) {
                        io.sentry.util.b_2.v(e);
                        options
                                .getLogger()
                                .j(
                                        o5_2.WARNING,
                                        "Unable to determine the size of the selected screenshot, the attachment size limit is applied when the feedback is captured.",
                                        e);
                        // Resetting here treats any failure during the query or read as an unknown
                        // size, whatever was read before it.
                        screenshotSize = -1L;
                    }

                    // Only sizes strictly above the limit are rejected. With a 20,000,000-byte
                    // limit, a 30,000,000-byte image is dropped with a toast, while a
                    // 20,000,000-byte one is kept.
                    if (screenshotSize > options.getMaxAttachmentSize()) {
                        // in case selected screenshot is larger than max attachment size, we drop it
                        options
                                .getLogger()
                                .d(
                                        o5_2.WARNING,
                                        "Selected screenshot is larger than the maxAttachmentSize of %d bytes, dropping it.",
                                        options.getMaxAttachmentSize());
                        Toast.makeText(
                                        feedbackIntegration.getContext(),
                                        "Screenshot is too large",
                                        Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // Storing the Uri in the integration's l field is what attaches the
                        // screenshot; the button then offers to remove it.
                        feedbackIntegration.l = uri;

                        screenshotButton.setText("Remove screenshot");
                    }
                }
                return;
            }
            default: {
                // Permission result branch: o must be a non-null Boolean, because unboxing null
                // throws NullPointerException.
                SpeakActivity a = (SpeakActivity) target;
                boolean granted = ((Boolean) o).booleanValue();
                SpeakViewModel speaker = a.speakerPicker;
                // With no speaker picker set on the activity, both outcomes are dropped without
                // any feedback.
                if (speaker != null) {
                    // When permission is granted, recording starts with the trigger the activity
                    // resolves. When it is denied, the localized message is spoken instead.
                    if (granted) speaker.startRecording(a.resolveTrigger());
                    else speaker.speak(Localizer
                            .localized("\u6ca1\u6709\u9ea6\u514b\u98ce\u6743\u9650\uff0c\u6ca1\u80fd\u5f55\u97f3\u3002",
                                    "No microphone permission, so nothing was recorded."));
                }
                return;
            }
        }
    }
    @Override
    public void b() {
        // b ignores kind and always treats target as a FeedbackShakeIntegration.
        FeedbackShakeIntegration integration = (FeedbackShakeIntegration) target;
        // The activity is held through a Reference and may already be cleared; get then returns
        // null and the check below skips the work.
        Reference activityRef = integration.i;
        Activity capturedActivity =
                activityRef != null ? (Activity) activityRef.get() : null;
        // Read once into a local so the condition tests a single snapshot; only an explicit TRUE
        // blocks, so null counts as not too early.
        final Boolean eventuallyDrawnHappenedTooEarly = h0_2.i.h;
        // All five must hold: a live activity, a non-null g, the h flag set, v returning false for
        // that activity, and the early-draw flag not TRUE.
        if (capturedActivity != null
                && integration.g != null
                && integration.h
                && !integration.v(capturedActivity)
                && !Boolean.TRUE.equals(eventuallyDrawnHappenedTooEarly)) {
            // runOnUiThread runs the task at once when already on that activity's UI thread, and
            // otherwise posts it there.
            capturedActivity.runOnUiThread(
                    new d.j_2(
                            8,
                            integration,
                            capturedActivity));
        }
    }

    @Override
    public Object c() {
        // The result type depends on kind: a breadcrumb queue for 13, a serializer for 12, the
        // target itself for 9, and otherwise the result of h_2.p on the FrameMetricsAggregator
        // class name with target as the logger.
        switch (kind) {
            case 13: {
                io.sentry.cache.g_2 holder = (io.sentry.cache.g_2) target;
                io.sentry.cache.tape.f_2 r;
                SentryOptions options = holder.a;
                java.io.File breadcrumbsDir =
                        io.sentry.cache.a_2.b(options, ".scope-cache");
                // Without a cache directory a b_2 is returned in place of a file-backed queue, so
                // this branch never returns null.
                if (breadcrumbsDir == null) {
                    options
                            .getLogger()
                            .d(o5_2.INFO, "Cache dir is not set, cannot store in scope cache");
                    r = new io.sentry.cache.tape.b_2();
                } else {
                    final java.io.File breadcrumbsFile =
                            new java.io.File(breadcrumbsDir, "breadcrumbs.json");

                    io.sentry.cache.tape.i_2 i2;

                    // The first attempt opens the existing breadcrumbs file; an IOException from
                    // it leads to exactly one retry after the file is deleted.
                    try {
                        int maxBreadcrumbs = options.getMaxBreadcrumbs();
                        RandomAccessFile raf = io.sentry.cache.tape.i_2.x(breadcrumbsFile, false);
                        try {
                            i2 =
                                    new io.sentry.cache.tape.i_2(
                                            breadcrumbsFile,
                                            raf,
                                            maxBreadcrumbs,
                                            false);
                        } catch (Throwable t) {
                            // the queue was not created, so the opened file is closed here
                            raf.close();
                            // Rethrowing passes an IOException from construction on to the retry
                            // below, while any other Throwable leaves c.
                            throw t;
                        }
                    } catch (java.io.IOException ignored) {
                        try {
                            // Deletes the file before the second attempt, so any breadcrumbs it
                            // held are lost; the result of delete is not checked.
                            breadcrumbsFile.delete();
                            int maxBreadcrumbs = options.getMaxBreadcrumbs();
                            RandomAccessFile raf = io.sentry.cache.tape.i_2.x(breadcrumbsFile, false);
                            try {
                                i2 =
                                        new io.sentry.cache.tape.i_2(
                                                breadcrumbsFile,
                                                raf,
                                                maxBreadcrumbs,
                                                false);
                            } catch (Throwable t) {
                                raf.close();
                                throw t;
                            }
                        } catch (java.io.IOException e) {
                            // If the retry fails too, the error is logged and the same b_2 type
                            // used for a missing directory is returned.
                            options
                                    .getLogger()
                                    .j(o5_2.ERROR, "Failed to create breadcrumbs queue", e);
                            return new io.sentry.cache.tape.b_2();
                        }
                    }
                    // The opened queue is wrapped in a d_2 together with a SwitchFunction of kind
                    // 18 over the same holder.
                    final app.sayit.jobs.SwitchFunction store = new app.sayit.jobs.SwitchFunction(18, holder);
                    r = new io.sentry.cache.tape.d_2(i2, store);
                }
                return r;
            }
            case 12: {
                io.sentry.cache.c_2 cache = (io.sentry.cache.c_2) target;
                // The serializer comes from the object in the cache's e field.
                return cache.e.getSerializer();
            }
            case 9: {
                h5_2 instance = (h5_2) target;
                return instance;
            }
            default: {
                return io.sentry.util.h_2.p("androidx.core.app.FrameMetricsAggregator", (ILogger) target);
            }
        }
    }

    @Override
    public void d(f1_2 scope) {
        // Kinds 10 and 4 register a TransactionCallback through scope.w, kinds 6 and 7 read the
        // scope's E value, and the default stores scope.e() into a one-element array.
        switch (kind) {
            case 10: {
                io.sentry.android.core.internal.gestures.g_2 integration = (io.sentry.android.core.internal.gestures.g_2) target;
                scope.w(new TransactionCallback(8, integration, scope));
                break;
            }
            case 4: {
                r1_2 a2Integration = (r1_2) target;
                scope.w(new TransactionCallback(3, a2Integration, scope));
                break;
            }
            case 6: {
                {
                    // The timestamp is recorded only while e still holds 0, so the first non-null
                    // timestamp wins and later calls leave it unchanged.
                    final b1_2 integration = (b1_2) target;
                    if (integration.e.get() == 0) {
                        final x6_2 event = scope.E();
                        if (event != null) {
                            final Date timestamp = event.e;
                            if (timestamp != null) {
                                // Stores the timestamp as milliseconds since the epoch, as
                                // returned by Date.getTime.
                                integration.e.set(timestamp.getTime());
                            }
                        }
                    }
                }
                break;
            }
            case 7: {
                // The flag is set once an E value with a non-null e appears, and it is never
                // cleared here.
                AtomicBoolean firstActivityCreated = (AtomicBoolean) target;
                final x6_2 event = scope.E();
                if (event != null) {
                    if (event.e != null) {
                        firstActivityCreated.set(true);
                    }
                }
                break;
            }
            default: {
                // target must have length at least one. It serves as an out-parameter that the
                // caller reads after d returns, and a null from scope.e() overwrites any earlier
                // entry.
                r1_2[] previousBreadcrumb = (r1_2[]) target;
                final r1_2 breadcrumb = scope.e();
                previousBreadcrumb[0] = breadcrumb;
                break;
            }
        }
    }

    /** Removes the target from the shared listener list. */
    public void unregisterListener() {
        // Whatever m_2.z0 returns for the current list and this listener replaces the static field
        // r_2.h.
        j7.e_2 listener = (j7.e_2) target;
        // Holding r_2.c makes reading r_2.h and storing the result one step with respect to other
        // code that locks the same object.
        synchronized (r_2.c) {
            r_2.h = m_2.z0((List) r_2.h, listener);
        }
    }

    @Override
    public void f(y6_2 peek) {
        // The optional q context is told about the peeked scope first. After that, either m or s
        // may run on the target.
        v6_2 h = (v6_2) target;
        final l_2 hubContext = h.q;
        if (hubContext != null) {
            hubContext.d(peek);
        }

        final u6_2 scopeState = h.f;
        final i7_2 sessionState = h.r;

        // With r.g set, m runs unless r.f is true and some entry of c has f false and a null b.
        // Without r.g, s runs with f.b only when f.a is set.
        if (sessionState.g != null) {
            if (sessionState.f) {
                final ListIterator iterator = h.c.listIterator();
                while (iterator.hasNext()) {
                    final y6_2 oldScope = (y6_2) iterator.next();
                    // Returning here leaves f entirely, so a single such entry is enough to skip
                    // m.
                    if (!oldScope.f && oldScope.b == null) {
                        return;
                    }
                }
            }
            h.m();
        } else if (scopeState.a) {
            h.s(scopeState.b, null);
        }
    }

    /**
     * g ignores its event and always passes a new SessionState built with 3 to the target's n
     * method.
     */
    @Override public void g(app.auth.SessionState event) { f1_2 h = (f1_2) target; h.n(new app.auth.SessionState(3)); }

    @Override public c5.e_2 h(c5.c_2 config) {
        android.content.Context ctx = (android.content.Context) target;
        String name = config.b;
        // An empty name is rejected as well as null, so a name of "" throws before any helper is
        // created.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The target serves as the Context; the helper is built from the configuration's name and
        // c value with two fixed true flags.
        return new d5.h_2(ctx, name, config.c, true, true);
    }

    public void send(String key, Double value) {
        // Wraps key and value in a u6.l_2 and hands it to the target's m method.
        kotlinx.coroutines.channels.Channel f = (kotlinx.coroutines.channels.Channel) target; u6.l_2 lever = new u6.l_2(key, value); x7.v_2.l(f, lever);
    }

    // the second argument is not used
    public MultiTypeCallback(int kind, Object ignored, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
