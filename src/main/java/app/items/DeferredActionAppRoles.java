/*
 * The kinds of app.items.DeferredAction that no file creates (0, 1, 3 to 7, 12, 13, 15 to 19
 * and the default: note title and text, coroutine launch, text-handle drag, update and settings
 * actions, HTTP/2 listener and settings, layout node updates), moved here verbatim; out of the build.
 */
/*
 * Bundles many small deferred actions behind one j7.a_2 so that they can be passed around as
 * callbacks. The kind field picks a branch in b(), and that branch casts target and argument to
 * the types it needs. The branches cover UI state updates, note text building, view-model draft
 * and update actions, text-handle positioning, hash-set iteration and HTTP/2 listener and settings
 * handling. Case 17 schedules a new instance of kind 18 to tell the listener about the merged
 * settings.
 */
package app.items;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import app.sayit.jobs.h1_2;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import androidx.lifecycle.q0_2;
import app.attachments.Attachment;
import app.auth.SessionState;
import app.chat.AppViewModel;
import app.chat.ItemModelAlt;
import app.chat.NoteUtilsKt;
import app.chat.ResultKind;
import app.chat.SettingCategory;
import app.config.ListEntry;
import app.config2.DetailModel;
import app.config2.NoteBody;
import app.config2.NoteLine;
import app.config2.SessionSummary;
import app.config2.ValueFactory;
import app.notes.reorganize.Localizer;
import app.ui.ActionTask;
import app.ui3.SizeThreshold;
import app.update.UpdateCheckJob;
import app.update.UpdateManager;
import d2.w0_2;
import f2.n0_2;
import app.media2.m0_2;
import app.media2.w1_2;
import app.media2.y0_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import k7.Intrinsics;
import q2.j0_2;
import t0.r0_2;
import t0.t0_2;
import u6.NoWhenBranchMatchedException;
import u6.ResultKt;
import u6.Unit;
import kotlinx.coroutines.CoroutineScope;
import xyz.obvinex.sayit.SayItApp;

public final class DeferredActionAppRoles implements j7.a_2 {
    /**
     * Values 0 to 19 pick a case, and any other value runs the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredActionAppRoles(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // j7.a_2
    public final Object b() {
        int selected = this.kind;
        // These locals are shared by the cases: i is a loop index in cases 1, 5 and 17, and result
        // marks a found value in cases 1, 7 and 17.
        x8.x_2[] streams = null;
        Intent intent = null;
        Object result = null;
        int i = 0;
        switch (selected) {
            case 0: {
                ((MutableState) this.argument).setValue(((SessionSummary) this.target).title);
                return Unit.a;
            }
            case 1: {
                // The draft's body lines are joined into text. Lines that s7.l_2.x0 accepts are
                // dropped, and the rest are passed to v6.m_2.w0 with the "\n\n" separator. The
                // note title is used instead when the draft, body or lines are null, or when the
                // joined text is null or accepted by x0.
                DetailModel detailModel = (DetailModel) this.argument;
                SessionSummary summary = (SessionSummary) this.target;
                if (detailModel != null) {
                    NoteBody body = detailModel.body;
                    if (body != null) {
                        Iterable lines = body.lines;
                        if (lines != null) {
                            ArrayList texts = new ArrayList<>(v6.n_2.g0(lines, 10));
                            for (NoteLine line : (Iterable<NoteLine>) lines) {
                                texts.add(line.text);
                            }
                            ArrayList arrayList = new ArrayList<>();
                            int size = texts.size();
                            while (i < size) {
                                Object obj = texts.get(i);
                                i++;
                                if (!s7.l_2.x0((String) obj)) {
                                    arrayList.add(obj);
                                }
                            }
                            String str = v6.m_2.w0(arrayList, "\n\n", null, null, null, 62);
                            if (str != null) {
                                if (!s7.l_2.x0(str)) {
                                    result = str;
                                }
                                if (result != null) {
                                    return result;
                                }
                            }
                        }
                    }
                }
                result = NoteUtilsKt.noteTitle(summary);
                return result;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.target;
                a7.j_2 block = (a7.j_2) this.argument;
                // Passes the scope, UNDISPATCHED and a new h1_2 wrapping the block to v7.y_2.x.
                v7.y_2.x(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new h1_2((j7.c_2) block, null), 1);
                return Unit.a;
            }
            case 4: {
                // Clamps the drag position to the current line and centres it vertically; unspecified otherwise.
                r0_2 this$0 = (r0_2) this.target;
                long minTouchTarget = ((c3.l_2) ((MutableState) this.argument).getValue()).a;
                m1.b_2 position = this$0.i();
                long offset = 9205357640488583168L;
                if (position != null) {
                    long rawPosition = position.a;
                    AnnotatedString text = this$0.l();
                    if (text != null && text.f.length() != 0) {
                        m0_2 handle = (m0_2) this$0.q.getValue();
                        int branch;
                        if (handle == null) {
                            branch = -1;
                        } else {
                            branch = t0_2.$SwitchMap$i0$m0_2[handle.ordinal()];
                        }
                        if (branch != -1) {
                            long packed;
                            // Handle kinds that map to 1 or 2 take the high 32 bits of the
                            // selection value, and 3 takes the low 32 bits. Any other mapped value
                            // throws.
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                long selection = this$0.m().b;
                                packed = selection & 0xffffffffL;
                            } else {
                                long selection = this$0.m().b;
                                packed = selection >> 32;
                            }
                            int handleOffset = (int) packed;
                            y0_2 state = this$0.d;
                            if (state != null) {
                                w1_2 layoutResult = state.d();
                                if (layoutResult != null) {
                                    y0_2 state2 = this$0.d;
                                    if (state2 != null) {
                                        AnnotatedString transformed = state2.a.a;
                                        if (transformed != null) {
                                            this$0.b.a(handleOffset);
                                            // The handle offset is clamped into 0..text length
                                            // before it is used to look up the line.
                                            int clamped = b9.g_2.s(handleOffset, 0, transformed.f.length());
                                            // The x coordinate comes from the upper 32 bits of
                                            // layoutResult.d(rawPosition).
                                            float intBitsToFloat = Float.intBitsToFloat((int) (layoutResult.d(rawPosition) >> 32));
                                            j0_2 j0_2Var = layoutResult.a;
                                            q2.o_2 o_2Var = j0_2Var.b;
                                            int line = o_2Var.d(clamped);
                                            float left = j0_2Var.e(line);
                                            float right = j0_2Var.f(line);
                                            // x is clamped between the line's two edge values, and
                                            // min/max keep this working whichever edge is larger.
                                            float r = b9.g_2.r(intBitsToFloat, Math.min(left, right), Math.max(left, right));
                                            // The clamped point is kept when minTouchTarget equals
                                            // 0, or when it lies within half the target width of
                                            // the raw x (the width is the upper 32 bits, halved
                                            // with integer division). For example, a raw x of 100
                                            // on a line spanning 0 to 60 gives r = 60. With a
                                            // width of 48 the limit is 24, and since the distance
                                            // is 40, offset keeps its initial value.
                                            if (c3.l_2.a(minTouchTarget, 0L)
                                                    || !(Math.abs(intBitsToFloat - r) > (int) (minTouchTarget >> 32) / 2)) {
                                                float top = o_2Var.f(line);
                                                // centerY lies midway between f(line) and b(line).
                                                float centerY = (o_2Var.b(line) - top) / 2 + top;
                                                // x's float bits fill the high 32 bits of the result
                                                // and centerY's float bits fill the low 32 bits.
                                                offset = (long) Float.floatToRawIntBits(r) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new m1.b_2(offset);
            }
            case 5: {
                // Walks the occupied slots of the set's control bytes.
                t.m0_2 this$02 = (t.m0_2) this.target;
                u0.w_2 visitor = (u0.w_2) this.argument;
                Object[] objArr = this$02.b;
                long[] jArr = this$02.a;
                // Groups 0 through jArr.length - 2 are scanned, and nothing is scanned when fewer
                // than two words exist.
                int length2 = jArr.length - 2;
                if (length2 >= 0) {
                    while (true) {
                        long element = jArr[i];
                        // A group whose mask test equals the constant is skipped whole, without
                        // looking at its slots.
                        if ((((~element) << 7) & element & -9187201950435737472L) != -9187201950435737472L) {
                            // slotCount is 8 for every group before length2. For i == length2,
                            // ~(0) >>> 31 is 1, so the last group yields 7, and the loop then
                            // ends.
                            int slotCount = 8 - ((~(i - length2)) >>> 31);
                            for (int k = 0; k < slotCount; k++) {
                                // A byte below 128 marks an occupied slot, and that slot's element
                                // at index i * 8 + k goes to the visitor.
                                if ((255 & element) < 128) {
                                    visitor.z(objArr[(i << 3) + k]);
                                }
                                element >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (i == length2) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.a;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) this.target;
                UpdateManager manager = (UpdateManager) this.argument;
                // Starts an UpdateCheckJob of kind 2 in the given scope.
                v7.y_2.x(scope, null, null, new UpdateCheckJob(manager, null, 2), 3);
                return Unit.a;
            }
            case 7: {
                UpdateManager this$03 = (UpdateManager) this.target;
                Context context = (Context) this.argument;
                m2.j_2 allowed = (m2.j_2) this$03.installer;
                // The settings intent is built only when the installer's g() returns false; result
                // is then non-null and the intent gets started.
                if (!allowed.g()) {
                    intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                            Uri.parse("package:" + ((Context) allowed.b).getPackageName())).addFlags(268435456);
                    result = intent;
                }
                if (result != null) {
                    try {
                        context.startActivity(intent.addFlags(268435456));
                    } catch (Throwable th) {
                        // A failure to start the activity is turned into a value and discarded, so
                        // it never reaches the caller.
                        ResultKt.b(th);
                    }
                }
                return Unit.a;
            }
            case 12: {
                j4.p_2 requested = (j4.p_2) this.target;
                androidx.lifecycle.a_2 this$08 = (AppViewModel) this.argument;
                // Nothing happens when no request is given.
                if (requested != null) {
                    ((SayItApp) this$08.e()).getLock().k(requested, new ValueFactory(23));
                }
                return Unit.a;
            }
            case 13: {
                ((e1.w_2) this.target).add(((ListEntry) this.argument).value);
                return Unit.a;
            }
            case 15: {
                x7.v_2.l((kotlinx.coroutines.channels.SendChannel) this.target, this.argument);
                return Unit.a;
            }
            case 16: {
                x8.p_2 connection = (x8.p_2) this.target;
                x8.x_2 stream = (x8.x_2) this.argument;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The new stream is handed to the listener. On an IOException the failure is
                    // logged with the connection's g, and the stream is then ended with
                    // PROTOCOL_ERROR; a second IOException from that step is ignored.
                    connection.e.c(stream);
                } catch (IOException e) {
                    a9.f_2.a.j("Http2Connection.Listener failure for " + connection.g, 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.d(x8.b_2.PROTOCOL_ERROR, e);
                    } catch (IOException unused) {
                    }
                }
                return Unit.a;
            }
            case 17: {
                // Merges the new peer settings and grows the send window of open streams by the difference.
                la.y0_2 reader = (la.y0_2) this.target;
                x8.b0_2 settings = (x8.b0_2) this.argument;
                k7.t_2 finalState = new k7.t_2();
                x8.p_2 this$011 = (x8.p_2) reader.g;
                long adjustment;
                // Locks are taken writer first, then connection. Both are held while v is replaced
                // and the kind-18 notice is scheduled, but only the writer lock is held while the
                // settings are written out.
                synchronized (this$011.A) {
                    synchronized (this$011) {
                        x8.b0_2 previous = this$011.v;
                        x8.b0_2 merged = new x8.b0_2();
                        merged.b(previous);
                        merged.b(settings);
                        finalState.e = merged;
                        // The adjustment is the difference of a() between the merged and previous
                        // settings. For example, 65535 before and 131070 after gives +65535 for
                        // every open stream.
                        adjustment = (long) merged.a() - previous.a();
                        if (adjustment != 0L && !this$011.f.isEmpty()) {
                            // Open streams are copied under the lock only when the adjustment is
                            // nonzero and streams exist. Their windows are changed after the locks
                            // are released, each under its own stream's monitor.
                            streams = (x8.x_2[]) this$011.f.values().toArray(new x8.x_2[0]);
                            result = streams;
                        }
                        x8.b0_2 current = (x8.b0_2) finalState.e;
                        Intrinsics.e("<set-?>", current);
                        this$011.v = current;
                        t8.c_2.c(this$011.n, this$011.g + " onSettings", new DeferredActionAppRoles(18, this$011, finalState));
                    }
                    try {
                        this$011.A.e((x8.b0_2) finalState.e);
                    } catch (IOException e2) {
                        x8.b_2 code = x8.b_2.PROTOCOL_ERROR;
                        // If writing the settings fails, the connection is closed with
                        // PROTOCOL_ERROR as both codes.
                        this$011.e(code, code, e2);
                    }
                }
                if (result != null) {
                    int length = streams.length;
                    for (; i < length; i++) {
                        x8.x_2 stream = streams[i];
                        synchronized (stream) {
                            stream.i += adjustment;
                            if (adjustment > 0L) {
                                // Waiters are woken only when the window grew, because a shrink
                                // cannot let blocked writers continue.
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.a;
            }
            case 18: {
                x8.p_2 this$012 = (x8.p_2) this.target;
                k7.t_2 settingsRef = (k7.t_2) this.argument;
                // Runs on the task queue under the name "<g> onSettings", passing the merged
                // settings captured by case 17.
                this$012.e.a(this$012, (x8.b0_2) settingsRef.e);
                return Unit.a;
            }
            case 19: {
                y.l_2 node = (y.l_2) this.target;
                n0_2 scope = (n0_2) this.argument;
                // Stores in node.y the result of node.t.a, given the scope's size, layout
                // direction and the scope itself.
                node.y = node.t.a(scope.e.e(), scope.getLayoutDirection(), scope);
                return Unit.a;
            }
            default:
                ((k7.t_2) this.target).e = f2.g_2.h((y.w_2) this.argument, w0_2.a);
                return Unit.a;
        }
    }

    /**
     * Unlike the general constructor, this one puts the detail model in argument and the summary
     * in target, which is the order case 1 casts them in.
     */
    public DeferredActionAppRoles(DetailModel detailModel, SessionSummary summary) {
        this.kind = 1;
        this.argument = detailModel;
        this.target = summary;
    }

    /**
     * Fixes kind 3 for launching the block in the given scope.
     */
    public DeferredActionAppRoles(CoroutineScope scope, j7.c_2 block) {
        this.kind = 3;
        this.target = scope;
        this.argument = (a7.j_2) block;
    }
}
