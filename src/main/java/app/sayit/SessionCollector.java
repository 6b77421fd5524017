/*
 * A flow collector with two behaviours chosen by the constructor. Mode 0 receives auth statuses
 * and clears the seen-session map on sign-out. Mode 1 receives lists of SessionSummary and records
 * each session's latest status in that same map. It then posts one notification for each session
 * that went from pending or running to done while still having open items, unless the holder's
 * second value reports suppression or the organizedAlerts preference is off. Both modes share the
 * SeenSessions object in holder.fourth.
 */
package app.sayit;

import android.content.Context;

import app.core2.AppContainer;
import app.notes.reorganize.Localizer;
import app.config2.SessionSummary;
import t5.i_2;
import app.sync2.DeviceState;
import app.auth.AuthStatus;
import k7.Intrinsics;
import notify.PermissionChecks;
import app.matching.StringsKt;
import status.SeenSessions;
import u6.Pair;
import u6.ResultKt;
import u6.Unit;
import v6.CollectionsKt;
import v6.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class SessionCollector implements FlowCollector {

    /**
     * The one-argument constructor sets 0 and the two-argument one sets 1; emit treats any value
     * other than 0 as the session-list mode.
     */
    public final int mode;

    public final i_2 holder;

    public SessionCollector(i_2 networkStateHolder) {
        this.mode = 0;
        this.holder = networkStateHolder;
    }

    public SessionCollector(i_2 networkStateHolder, kotlinx.coroutines.CoroutineScope scope) {
        this.mode = 1;
        this.holder = networkStateHolder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                AuthStatus authState = (AuthStatus) value;
                // Clearing forgets every recorded status. After a sign-out, a session therefore
                // cannot count as finished until a later list has shown it as pending or running
                // again.
                if (authState == AuthStatus.SIGNED_OUT) {
                    ((SeenSessions) this.holder.fourth).seen.clear();
                }
                return Unit.INSTANCE;
            default:
                List sessions = (List) value;
                i_2 networkStateHolder = this.holder;
                AppContainer appContainer = (AppContainer) networkStateHolder.first;
                // organizedAlerts is read from the state flow's current value on every emitted
                // list, so changing the preference takes effect with the next list.
                boolean postDone = ((DeviceState) ((kotlinx.coroutines.flow.StateFlow) appContainer.getEntryCache().third).getValue()).prefs.organizedAlerts;
                SeenSessions seenSessions = (SeenSessions) networkStateHolder.fourth;
                // holder.second is invoked as a function returning Boolean; true blocks every
                // notification for this list.
                boolean suppressed = ((Boolean) ((j7.a_2) networkStateHolder.second).invoke()).booleanValue();
                seenSessions.getClass();
                Intrinsics.e("sessions", sessions);
                LinkedHashMap seen = seenSessions.seen;
                Intrinsics.e("seen", seen);
                List<SessionSummary> list = sessions;
                ArrayList finished = new ArrayList();
                for (SessionSummary sessionSummary : list) {
                    String id = sessionSummary.id;
                    String status = sessionSummary.status;
                    String previous = (String) seen.get(id);
                    // Example: seen maps s1 to "running", and the new list has s1 with status
                    // "done" and openItems 2, so s1 qualifies. A session first seen already "done"
                    // has a null previous status and never qualifies, and neither does a done
                    // session with 0 open items.
                    if ((Intrinsics.areEqual(previous, "pending") || Intrinsics.areEqual(previous, "running")) && Intrinsics.areEqual(status, "done") && sessionSummary.openItems > 0) {
                        finished.add(sessionSummary);
                    }
                    // The map is updated for every session, even when nothing will be posted, so a
                    // transition that was suppressed or muted is not reported on a later list.
                    seen.put(sessionSummary.id, status);
                }
                List notifications = EmptyList.INSTANCE;
                if (!finished.isEmpty() && !suppressed && postDone) {
                    Iterable candidates = finished;
                    ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidates, 10));
                    for (Object item : candidates) {
                        SessionSummary s = (SessionSummary) item;
                        Intrinsics.e("s", s);
                        // Prefer the trimmed title, then the trimmed preview, then a default label.
                        String label = s.title;
                        if (label != null) {
                            label = StringsKt.trim(label).toString();
                            if (label.length() <= 0) {
                                label = null;
                            }
                        }
                        if (label == null) {
                            String preview = s.preview;
                            if (preview != null) {
                                preview = StringsKt.trim(preview).toString();
                                if (preview.length() <= 0) {
                                    preview = null;
                                }
                            }
                            // If both title and preview are missing or blank, the label becomes
                            // the localized default picked here.
                            label = preview == null ? Localizer.pick("一条记录", "A note") : preview;
                        }
                        int count = s.openItems;
                        // Example: title "  Groceries " with 1 open item gives "Groceries · 1
                        // to-do" in English, and with 3 items gives "Groceries · 3 to-dos". Either
                        // text is paired with the "Organized" string.
                        String chineseText = label + " · " + count + " 件事";
                        String englishText = label + " · " + count + " " + (count == 1 ? "to-do" : "to-dos");
                        Pair pair = new Pair(Localizer.pick(chineseText, englishText), Localizer.pick("整理好了", "Organized"));
                        pairs.add(new Pair(s, pair));
                    }
                    notifications = pairs;
                }
                // notifications is empty unless posting was allowed, so this loop is also how
                // suppression and the preference take effect.
                for (Pair entry : (List<Pair>) notifications) {
                    SessionSummary session = (SessionSummary) entry.first;
                    Pair texts = (Pair) entry.second;
                    try {
                        Context context = (Context) networkStateHolder.third;
                        PermissionChecks.postNotification(context, session.id, (String) texts.first, (String) texts.second);
                    } catch (Throwable th) {
                        // The throwable is wrapped by createFailure and then dropped, so one
                        // failed post does not stop the remaining sessions or end the collector.
                        ResultKt.createFailure(th);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
