/*
 * Packs three untyped values and an integer kind into one j7.a_2 callback whose b() switches on
 * kind, casts first, second and third to the types that branch expects, and performs one action.
 * The actions include resuming UI requests, writing preferences, editing notes, building a
 * multipart body or a share link, and launching jobs in a scope. Most branches return u6.b0_2.a,
 * while cases 1, 3, 4, 18, 19, 24 and 28 return a computed value. Any kind without a case of its
 * own, negative ones included, runs the default branch. The casts are the only check, so a kind
 * paired with the wrong values fails with ClassCastException when b() runs, not at construction.
 */
package app.sayit.jobs;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.platform.UriHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.config2.l5_2;
import app.config2.m4_2;
import app.config2.u4_2;

import xyz.obvinex.sayit.SayItApp;

public final class MultiTask implements j7.a_2 {
    /**
     * Picks the branch of b(); set once at construction and never changed.
     */
    public final int kind;
    /**
     * Arguments for the chosen branch; which ones are read and their types differ per kind, e.g.
     * kind 3 reads first and third and ignores second, kind 2 reads only second and third.
     */
    public final Object first, second, third;

    public MultiTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // the fourth argument is not stored
    public MultiTask(Composer composer, v0.a_2 changes, u0.v1_2 scope, u0.w0_2 marker) {
        // Fixes kind 23, whose branch casts first, second and third back to these three types.
        this.kind = 23;
        this.first = composer;
        this.second = changes;
        this.third = scope;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
            {
                o_2 node = (o_2) first;
                b3_2 animationState = (b3_2) second;
                e_2 spec = (e_2) third;
                a_2 requests = node.v;
                // resumes requests from the end of the queue until one must still wait
                while (((w0.b_2) requests.f).g != 0) {
                    w0.b_2 queue = (w0.b_2) requests.f;
                    // Only the last queued entry is examined on each pass; a null from its a.b()
                    // counts as ready, so that entry is removed and resumed too.
                    m1.c_2 bounds = (m1.c_2) ((j_2) queue.e[queue.g - 1]).a.b();
                    // The loop stops at the first entry whose bounds exist and fail node.G0
                    // against node.z; entries below it stay queued in their order.
                    if (bounds != null ? !node.G0(bounds, node.z) : false) {
                        break;
                    }
                    // Entries leave from the end through l(g - 1) and their b is handed u6.b0_2.a;
                    // an empty queue (g == 0) skips the loop entirely.
                    w0.b_2 pending = (w0.b_2) requests.f;
                    ((j_2) pending.l(pending.g - 1)).b.i(u6.b0_2.a);
                }
                // node.x is cleared only when F0 gives non-null bounds that pass G0; a null from
                // F0 leaves it set.
                if (node.x) {
                    m1.c_2 focused = node.F0();
                    boolean visible = focused != null ? node.G0(focused, node.z) : false;
                    if (visible) {
                        node.x = false;
                    }
                }

                // The result of E0 is stored on the animation state on every call, whether or not
                // any request was resumed.
                animationState.e = o_2.E0(node, spec);
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 1:
            {
                f0.f_2 requesterNode = (f0.f_2) first;
                f2.i1_2 layoutCoordinates = (f2.i1_2) second;
                f2.k0_2 boundsProvider = (f2.k0_2) third;
                // Null bounds from E0 make the branch return null without touching the responder.
                m1.c_2 bounds = f0.f_2.E0(requesterNode, layoutCoordinates, boundsProvider);
                if (bounds != null) {
                    o_2 responder = requesterNode.s;
                    // A zero z on the responder is reported through c0.b_2.c but does not stop the
                    // branch; the offset is still computed from that z.
                    if (c3.l_2.a(responder.z, 0L)) {
                        c0.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    long offset = responder.I0(bounds, responder.z);
                    return bounds.h(offset ^ 0x8000000080000000L);
                }

                return null;
            }
            case 2:
            {
                q2.e_2 range = (q2.e_2) second;
                UriHandler uriHandler = (UriHandler) third;
                Object link = range.a;
                // Only a range whose a is a q2.l_2 opens anything; any other value returns with no
                // side effect. first is not read in this case.
                if (link instanceof q2.l_2) {
                    try {
                        uriHandler.openUri(((q2.l_2) link).a);
                    } catch (IllegalArgumentException e) {
                        // a link the handler cannot open is ignored
                    }
                    kotlin.Unit unit = u6.b0_2.a;
                    return unit;
                }
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 3:
            {
                Map<String, la.r2_2> map = (LinkedHashMap<String, la.r2_2>) first;
                String str = (String) third;
                // A fresh random boundary is made on every call, so two bodies built from the same
                // map still differ in their boundary.
                String boundary = UUID.randomUUID().toString();
                g9.h_2 empty = g9.h_2.h;
                g9.h_2 boundaryBytes = io.sentry.hints.j_2.s(boundary);
                q8.s_2 mixedType = q8.u_2.f;
                q8.s_2 formType = q8.u_2.g;
                ArrayList arrayList = new ArrayList();
                // The media type must have b equal to "multipart"; otherwise construction fails
                // with IllegalArgumentException before any part is built.
                if (!formType.b.equals("multipart")) {
                    throw new IllegalArgumentException(("multipart != " + formType).toString());
                }
                // first must be a LinkedHashMap or the cast above throws, so parts follow
                // insertion order; each value's b becomes the file name and la.y1_2.G builds its
                // body.
                for (Map.Entry<String, la.r2_2> entry : map.entrySet()) {
                    String name = entry.getKey();
                    la.r2_2 part = entry.getValue();
                    String fileName = part.b;
                    q8.a0_2 body = la.y1_2.G(part, null);
                    arrayList.add(q8.c_2.b(name, fileName, body));
                }
                q8.a0_2 partsBody = q8.b_2.b(str, null);
                int bodyConstant = q8.a0_2.a;
                // The string from third is always appended last as a part named "parts", so even
                // an empty map yields a body with one part.
                arrayList.add(q8.c_2.b("parts", null, partsBody));
                if (arrayList.isEmpty()) {
                    throw new IllegalStateException("Multipart body must have at least one part.");
                }
                q8.u_2 multipartBody = new q8.u_2(boundaryBytes, formType, r8.e_2.j(arrayList));
                return multipartBody;
            }
            case 5:
            {
                z9.q_2 permissions = (z9.q_2) first;
                j7.a_2 onGranted = (j7.a_2) second;
                z9.p_2 requester = (z9.p_2) third;
                z9.a_2 notifications = z9.a_2.Notifications;
                z9.n_2 status = z9.q_2.c(permissions, notifications);
                // Granted and NotNeeded both count as allowed; any other status, including a null
                // from c, makes the branch ask instead.
                boolean mustAsk = !((status == z9.n_2.Granted) || (status == z9.n_2.NotNeeded));
                if (mustAsk) {
                    // When asking, onGranted is not called here; only the requester is invoked.
                    requester.a(notifications);
                } else {
                    onGranted.b();
                }
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 6:
            {
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) first;
                ha.f_2 current = (ha.f_2) second;
                ka.c3_2 session = (ka.c3_2) third;
                Object input = ha.f_2.b(current, session, 1);
                launcher.launch(input);
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 7:
            {
                ub.j_2 notes = (ub.j_2) first;
                ka.s_2 item = (ka.s_2) second;
                ub.w_2 idea = (ub.w_2) third;
                // Sends notes an ub.a0_2 keyed by item.b with idea.b as its value; case 16 sends
                // the same shape with a note id and a heading.
                notes.p(new ub.a0_2(item.b, 4, idea.b));
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 8:
            {
                ka.c3_2 session = (ka.c3_2) first;
                MutableState loading = (MutableState) second;
                MutableState session2 = (MutableState) third;
                // first is the session value and second and third are the holders: loading is
                // cleared first, then the session is stored.
                loading.setValue(false);
                session2.setValue(session);
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 9:
            {
                UriHandler uriHandler = (UriHandler) first;
                l5_2 record = (l5_2) second;
                MutableState loading = (MutableState) third;
                ob.a_2.d(loading, false);
                Object shareLinks = ub.u_2.a;
                String text = record.g;
                String id = record.b;

                // the shared text is cut to at most 500 code points
                final int MAX_CP = 500;
                // offsetByCodePoints keeps a surrogate pair whole at the cut; e.g. text of 520
                // code points, emoji included, keeps its first 500 whatever their char length.
                if (text.codePointCount(0, text.length()) > MAX_CP) {
                    int b = text.offsetByCodePoints(0, MAX_CP);
                    text = text.substring(0, b);
                }
                String c;
                String d;
                try {
                    // Both text and id are form-encoded as UTF-8, so a space becomes + and
                    // reserved characters become %XX before they are joined into the link.
                    c = URLEncoder.encode(text, "UTF-8");
                    d = URLEncoder.encode(id, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform must support UTF-8, so this path is not expected; the
                    // checked exception is rethrown as is, not wrapped.
                    throw sneakyThrow(e);
                }
                // The link joins the encoded text and encoded id with fixed parameters and is
                // handed to uriHandler.a to open.
                String targetUrl = "https://share.example/app#say=" + c + "&from=sayit&ref=" + d;
                uriHandler.openUri(targetUrl);
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 10:
            {
                Context context = (Context) second;
                MutableState state = (MutableState) third;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                // Starts r_2 in scope through v7.y_2.x and returns at once; context and state
                // reach the block only through r_2's constructor.
                v7.y_2.x(scope, null, null, new r_2(context, state, null, 27), 3);
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 11:
            {
                SayItApp srcSayItApp = (SayItApp) second;
                MutableState loading = (MutableState) third;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                // Same launch pattern as case 10, with n_2 carrying the app and the loading
                // holder.
                v7.y_2.x(scope, null, null, new n_2(srcSayItApp, loading, null, 5), 3);
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 12:
            {
                m6.g0_2 prefs = (m6.g0_2) second;
                ra.j_2 action = (ra.j_2) first;
                j7.a_2 onAcknowledged = (j7.a_2) third;
                // Only an ra.h_2 action is acknowledged; for anything else neither the preference
                // nor the callback is touched.
                if (action instanceof ra.h_2) {
                    // The key is "ack:" plus the due key, e.g. "ack:42" for e of "42"; case 13
                    // writes the same key. apply() updates the in-memory preferences at once and
                    // saves later, so onAcknowledged already sees the flag.
                    String dueKey = ((ra.h_2) action).a.e;
                    ((SharedPreferences) prefs.f).edit()
                            .putBoolean("ack:".concat(dueKey), true).apply();
                    onAcknowledged.b();
                    kotlin.Unit unit = u6.b0_2.a;
                    return unit;
                }
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 13:
            {
                m6.g0_2 prefs = (m6.g0_2) second;
                ra.f_2 action = (ra.f_2) first;
                MutableIntState counter = (MutableIntState) third;
                ra.j_2 action2 = action.a;
                // Same acknowledgement as case 12, but the action is unwrapped from action.a, and
                // an inner action that is not an ra.h_2 becomes null and is skipped.
                ra.h_2 notice = (action2 instanceof ra.h_2) ? (ra.h_2) action2 : null;

                if (notice != null) {
                    String key = notice.a.e;
                    ((SharedPreferences) prefs.f).edit()
                            .putBoolean("ack:".concat(key), true).apply();
                    // The counter rises by one per acknowledged action and only after the write,
                    // e.g. 3 becomes 4.
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 14:
            {
                t5.u_2 holder = (t5.u_2) first;
                sa.l2_2 message = (sa.l2_2) third;
                sa.o2_2 snackbarHostState = (sa.o2_2) second;
                // The holder's f callback runs before the message is shown; if it throws, the
                // message is not shown.
                j7.a_2 callback = (j7.a_2) holder.f;
                callback.b();

                snackbarHostState.a(message.a);
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 15:
            {
                ub.j_2 notes = (ub.j_2) first;
                u4_2 note = (u4_2) second;
                ca.g_2 choice = (ca.g_2) third;
                String id = note.a;
                // choice must be a ca.e_2 or the cast throws ClassCastException; the change
                // carries ca.i_2.a(choice) and the inverse of its c.
                ka.v1_2 change = new ka.v1_2(ca.i_2.a(choice), !((ca.e_2) choice).c);
                ub.j_2.z(notes, id, change);

                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 16:
            {
                ub.j_2 notes = (ub.j_2) first;
                u4_2 note = (u4_2) second;
                String heading = (String) third;
                notes.p(new ub.a0_2(note.a, 4, heading));

                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 17:
            {
                List<ka.z0_2> sections = (List<ka.z0_2>) first;
                ub.j_2 notes = (ub.j_2) second;
                u4_2 note = (u4_2) third;
                // The section picked by v6.m_2.x0 supplies the id: its f when present, else its a
                // as a string, e.g. an a of 7 gives "7".
                ka.z0_2 secondSection = (ka.z0_2) v6.m_2.x0(sections);
                String id = note.a;
                String sid = secondSection.f;
                if (sid == null) {
                    sid = String.valueOf(secondSection.a);
                }
                String detail = ia.p_2.d("拆开了：最后一节成了新的一条", "Split: the last section is a new note");
                // The work goes to notes.v as an ub.h_2 built from notes, the note id and the
                // section id, tagged "split", with the two-language detail text.
                notes.v(detail, "split", new ub.h_2(notes, id, sid, null, 2));

                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 18:
            {
                m4_2 source = (m4_2) first;
                u4_2 note = (u4_2) second;
                Map linkNames = (Map) third;
                // A null source and a null title from ia.j_2.d both fall through to
                // ub.u_2.e(note); a non-null title is returned even when empty.
                if (source != null) {
                    String title = ia.j_2.d(source, linkNames);
                    if (title != null) {
                        return title;
                    }
                }
                Object shareLinks = ub.u_2.a;
                String fallback = ub.u_2.e(note);
                return fallback;
            }
            case 19:
            {
                String firstH1 = (String) first;
                List<ka.z0_2> sections1 = (List<ka.z0_2>) second;
                u4_2 note = (u4_2) third;

                s7.j_2 ruleRegex = ub.k_2.a;

                // The first heading always leads as "# " plus firstH1, even when firstH1 is empty.
                List<String> noteLines = io.sentry.config.a_2.L("# ".concat(firstH1));
                String fallback = note.o;
                // With no sections the note's o is used, then k, then an empty string, so the body
                // text is never null.
                fallback = fallback != null ? fallback : note.k;
                fallback = fallback != null ? fallback : "";
                List<String> sectionLines;
                if (sections1.isEmpty()) {
                    sectionLines = io.sentry.config.a_2.L(fallback);
                } else {
                    sectionLines = new ArrayList<>(v6.n_2.g0(sections1, 10));
                    // a section with a heading gets it as a level-two heading
                    for (ka.z0_2 section : sections1) {
                        String mdAsReduced_InternalSection = section.c;
                        String kaHeading = section.b;
                        mdAsReduced_InternalSection = ((kaHeading != null) && !kaHeading.isEmpty())
                                ? ("## " + section.b + "\n\n" + mdAsReduced_InternalSection)
                                : mdAsReduced_InternalSection;
                        sectionLines.add(mdAsReduced_InternalSection);
                    }
                }
                // Blocks are joined with a blank line; e.g. firstH1 "A" and one section with
                // heading "B" and text "x" give "# A\n\n## B\n\nx" before s7.l_2.M0 is applied.
                String summary =
                        v6.m_2.w0(
                                v6.m_2.B0(
                                        noteLines,
                                        sectionLines
                                ), "\n\n", null, null, null, 62);

                return s7.l_2.M0(summary).toString();
            }
            case 20:
            {
                ub.j_2 notes = (ub.j_2) first;
                u4_2 note = (u4_2) second;
                ka.c3_2 session = (ka.c3_2) third;
                String id = note.a;
                la.k2_2 move = new la.k2_2(session.a);
                String targetName = session.b;
                // Both texts name session.b as the target; ia.p_2.d gets the Chinese and English
                // forms, and the result goes with the move built from session.a to notes.t.
                String moveName = i_2.l("放进「", targetName, "」了");
                String moveEn = "Moved to " + targetName;
                String detail = ia.p_2.d(moveName, moveEn);
                notes.t(id, move, detail);

                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 21:
            {
                sb.b_2 controller = (sb.b_2) first;
                ea.k_2 state = (ea.k_2) second;
                MutableState shown = (MutableState) third;
                // Three outcomes: when controller.a() is true, b() is called and shown is cleared;
                // otherwise an ea.j_2 state calls b() and leaves shown alone, and any other state
                // sets shown true.
                if (controller.a()) {
                    controller.b();
                    shown.setValue(false);
                } else {
                    if (!(state instanceof ea.j_2)) {
                        shown.setValue(true);
                    } else {
                        controller.b();
                        kotlin.Unit unit = u6.b0_2.a;
                        return unit;
                    }
                }

                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 22:
            {
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) first;
                u4_2 session = (u4_2) second;
                MutableState bool = (MutableState) third;

                // The flag is cleared before the prompt is built from the session's d, a, n and k
                // fields through ia.j_2.c and handed to the launcher.
                bool.setValue(false);

                Object titles = ia.j_2.a_3;
                Object prompt = ia.j_2.c(session.d, session.a, session.n, session.k);
                launcher.launch(prompt);

                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 23:
            {
                Composer composer = (Composer) first;
                v0.a_2 changes = (v0.a_2) second;
                u0.v1_2 scope = (u0.v1_2) third;
                // Each piece of writer and composer state is saved before it is replaced and put
                // back in its own finally block, innermost first, so writer.e, then G, o and v,
                // then writer.b are restored in reverse order of setting.
                v0.b_2 writer = composer.M;
                v0.a_2 previousChanges = writer.b;
                try {
                    writer.b = changes;
                    u0.v1_2 previousScope = composer.G;
                    int[] savedInts = composer.o;
                    t.y_2 savedMap = composer.v;
                    // o and v stay cleared while scope is active and return to their saved values
                    // afterwards, null ones included.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = scope;
                        boolean savedFlag = writer.e;

                        try {
                            writer.e = false;
                            // this always ends in a NullPointerException; the state above is put back on the way out
                            throw null;
                        } finally {
                            writer.e = savedFlag;
                        }
                    } finally {
                        composer.G = previousScope;
                        composer.o = savedInts;
                        composer.v = savedMap;
                    }
                } finally {
                    writer.b = previousChanges;
                }
            }
            case 24:
            {
                q8.e_2 owner = (q8.e_2) first;
                q8.n_2 resp = (q8.n_2) second;
                q8.a_2 route = (q8.a_2) third;

                x1.c_2 helper = owner.b;
                k7.j_2.b(helper);
                List cookies = resp.a();
                // Cookies from resp go with route.h.d to helper.o, whose result is returned
                // unchanged; first, second and third must be the owner, response and route in that
                // order.
                return helper.o(route.h.d, cookies);
            }
            case 25:
            {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                tb.g_2 model = (tb.g_2) second;
                ub.j_2 notes = (ub.j_2) third;
                v7.y_2.x(scope, null, null, new n_2(model, notes, null, 15), 3);
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 26:
            {
                m6.g0_2 prefs = (m6.g0_2) first;
                ub.j_2 notes = (ub.j_2) second;
                MutableIntState gcount = (MutableIntState) third;
                // toggle the auto-mic preference
                boolean it = prefs.h();
                boolean enabled = !it;
                ((SharedPreferences) prefs.f).edit().putBoolean("auto-mic", enabled).apply();
                // gcount rises by one on every toggle, whichever way the preference moved, e.g. 2
                // becomes 3.
                gcount.setIntValue(gcount.getIntValue() + 1);

                String explain5 = ia.p_2.d("下一段录音用这只", "The next recording uses this one");
                ub.j_2.x(notes, explain5, null, null, 6);
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 27:
            {
                k7.p_2 flag = (k7.p_2) first;
                tb.g_2 model = (tb.g_2) second;
                u6.l_2 result = (u6.l_2) third;
                // flag.e is set before any other step, so it reads true even if a later step
                // throws.
                flag.e = true;
                String str = (String) result.e;
                // result.e must be a String; it is wrapped in a one-element list and passed to
                // model.l().o.
                model.l().o(io.sentry.config.a_2.L(str));
                String str2 = model.o;
                // Filing under model.o happens only when that value is non-null, through the app's
                // l.
                if (str2 != null) {
                    t5.u_2 filer = ((SayItApp) model.e()).l;
                    if (filer == null) {
                        k7.j_2.l("scopeFiler");
                        throw null;
                    }
                    filer.y(str, str2);
                    kotlin.Unit unit = u6.b0_2.a;
                    return unit;
                }
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 28:
            {
                u0.b_2 anchor = (u0.b_2) first;
                u0.z1_2 select = (u0.z1_2) second;
                v0.j0_2 var = (v0.j0_2) third;

                // With an anchor, select.a receives c(anchor) minus t_3 before r reads items
                // starting from t_3.
                if (anchor != null) {
                    select.a(select.c(anchor) - select.t_3);
                }

                List items = a.a_2.r(select, null, select.t_3, null);

                f1.a_2 lastItem = (f1.a_2) v6.m_2.y0(items);
                // An empty item list or a null from v6.m_2.y0 gives a null lineStart, and then
                // var's list is used as returned.
                Integer lineStart = lastItem != null ? lastItem.a : null;

                Integer start = lineStart;
                List select1 = var.a(lineStart);
                if (lineStart != null && !select1.isEmpty()) {
                    List rest = v6.m_2.o0(1, select1);
                    // Otherwise var's list is rebuilt as an f1.a_2 holding null and the start
                    // value, followed by v6.m_2.o0(1, select1); the combined list goes after
                    // items.
                    select1 = v6.m_2.B0(io.sentry.config.a_2.L(new f1.a_2(null, start)), rest);
                }
                return v6.m_2.B0(items, select1);
            }
            default:
            {
                // Every kind above 28 or below 0 lands here and needs a Context, a path and a
                // caption in that order, which z9.l_2.b receives as given.
                Context context = (Context) first;
                String destPath = (String) second;
                String finalCaption = (String) third;
                z9.l_2.b(context, destPath, finalCaption);

                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
        }
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and T is erased, so the original checked exception propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e) so
        // the branch visibly ends.
        throw (T) thrown;
    }
}
