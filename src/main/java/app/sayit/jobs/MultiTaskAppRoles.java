/*
 * The kinds of app.sayit.jobs.MultiTask that no file creates (3 a multipart body, 6 a launcher
 * input, 7 and 16 note edits, 8 a session store, 13 a notice acknowledgement (12 is app.settings.AckPermissionAction), 14 a
 * snackbar, 27 marking seen and filing, and the default branch, a file caption; and those whose
 * creating screens are left out or created by nothing: 10 the add-tile button (app/ui ToolbarContent), 11 the calendar feed's Stop
 * (TokenSection), 25 the recording's discard (app/chat RecordingScreen), 26 the microphone
 * switch (SettingsSectionLambda)), moved here
 * verbatim. Each joins MultiTask.java again once a file creates it and its classes compile;
 * until then this file stays out of the build (README). Kind 22 (save as a file, ShareSheetActions)
 * went back to MultiTask.java, as did kind 5 (the
 * notification permission ask of app/ui/SettingsContent's remind prompt) and kind 15 (a section's
 * fold toggle, app/ui3/SnackbarContent kind 1).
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

public final class MultiTaskAppRoles implements j7.a_2 {
    public final int kind;
    public final Object first, second, third;

    public MultiTaskAppRoles(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b() {
        switch (kind) {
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
            case 16:
            {
                ub.j_2 notes = (ub.j_2) first;
                u4_2 note = (u4_2) second;
                String heading = (String) third;
                notes.p(new ub.a0_2(note.a, 4, heading));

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
            case 25:
            {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                tb.g_2 model = (tb.g_2) second;
                ub.j_2 notes = (ub.j_2) third;
                v7.y_2.x(scope, null, null, new n_2(model, notes, null, 15), 3);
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
            default:
            {
                // Every kind above 28 or below 0 lands here and needs a Context, a path and a
                // caption in that order, which z9.l_2.b receives as given.
                Context context = (Context) first;
                String destPath = (String) second;
                String finalCaption = (String) third;
                z9.l_2.b(context, destPath, finalCaption);

                kotlin.Unit unit = u6.b0_2.a;
                break;
            }
        }
        return u6.b0_2.a;
    }
}
