/*
 * The kinds of app.sayit.jobs.DispatchLambda that no file creates (0, 3, 6, 15 to 20, 25 to 27,
 * 4, a stored-auth copy, whose one creator passes an audio player instead:
 * fling and scroll handling, text drawing and styling, outbox and recording updates, the
 * crash-report setting), moved here verbatim with the kind-19 constructor
 * that no file calls. Each joins DispatchLambda.java again once a file creates it and its classes
 * compile; until then this file stays out of the build (README).
 * Other kinds hand on to DispatchLambda, which holds the default (the login WebView).
 */
/*
 * Runs one of twenty-one small callbacks through the single method j, picked by the kind fixed at
 * construction. Each case casts first, second and the argument of j to the types it expects. The
 * cases cover fling and scroll handling, text drawing
 * and styling, recording and outbox updates, a settings write, view-model creation and building a
 * login WebView. Instances share no state, but several cases change the objects they were given,
 * so a later call can see earlier effects. Callers must pair each kind with a first and second of
 * exactly the types its case casts to, or j throws ClassCastException.
 */
package app.sayit.jobs;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.lifecycle.SavedStateHandle;

import com.dokar.quickjs.QuickJs;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.auth.StoredAuth;
import app.auth.StoredSession;
import app.auth.UserProfile;
import app.capture.OutboxRepository;
import app.chat.AppViewModel;
import app.chat.RecordRoute;
import app.config2.ChatSession;
import app.media.PlainPageWebClient;
import app.net.PlatformAccount;
import app.notes.reorganize.Idea;
import app.outbox.OutboxCaptureRow;
import platform.PlatformViewModel;
import app.remote.ProjectPatch;
import ui.ResumeEffectResult;
import work.UpdateTask;

import xyz.obvinex.sayit.SayItApp;

// Merged lambda bodies; `kind` picks the one that runs, `first` and `second` hold its captures.
public final class DispatchLambdaAppRoles implements j7.c_2 {
    /**
     * Selects the case in dispatch; any value outside 0 to 6 and 15 to 28 falls through to the default WebView
     * case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Values are stored as given and checked only when j runs and the matching case casts them.
     */
    public DispatchLambdaAppRoles(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }
    @Override
    public final Object j(Object arg) { return dispatch(arg); }
    /**
     * Every case ends in a return, so no case falls into the next; most return u6.b0_2.a, others
     * return a copied record, a new object, a view model, a WebView or an empty string.
     */
    private Object dispatch(Object arg) {
        switch (kind) {
            case 0: {
                // arg is only cast, which checks its type; its value is never read, and the
                // callback just passes second to k on first's f field.
                Throwable it = (Throwable) arg;
                ((w0.b_2) ((a0.a_2) first).f).k((a0.j_2) second);
                return u6.b0_2.a;
            }
            case 4: {
                StoredAuth it = (StoredAuth) arg;
                k7.j_2.e("it", it);
                // The StoredAuth returned is whatever copy builds from arg with the session in
                // first and the profile in second; null, false and 4 are passed unchanged.
                return StoredAuth.copy(it, (StoredSession) first, (UserProfile) second, null, false, 4);
            }
            case 3: {
                // Hands the QuickJs instance, the object in second and the Throwable arg to the
                // static QuickJs.v.
                QuickJs.v((QuickJs) first, (kotlinx.coroutines.Job) second, (Throwable) arg);
                return u6.b0_2.a;
            }
            case 6: {
                u0.g0_2 it = (u0.g0_2) arg;
                // effect.s counts runs of this effect; only the first run, when the count is 0,
                // registers callback on the view, so later runs only raise the count.
                final d0.o1_2 effect = ((d0.o1_2) first);
                final View view = (View) second;
                final d0.r0_2 callback = effect.t;
                if (effect.s == 0) {
                    WeakHashMap weakHashMap = v3.e0_2.a;
                    v3.x_2.h(view, callback);
                    // Insets are requested right away only when the view is already attached to a
                    // window.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(callback);
                    v3.e0_2.h(view, callback);
                }
                effect.s++;
                // The count is raised before the result is built, and the returned d0.n1_2 carries
                // tag 0 with effect and view.
                return new d0.n1_2(0, effect, view);
            }
            case 15: {
                v2.v_2 it = (v2.v_2) arg;
                // arg reaches the callback in second only when k7.j_2.a(first, arg) is false;
                // otherwise the call does nothing.
                if (!k7.j_2.a((v2.v_2) first, it)) {
                    ((j7.c_2) second).j(it);
                }
                return u6.b0_2.a;
            }
            case 16: {
                d2.x0_2 this_ = (d2.x0_2) arg;
                // filtered may be null, and then nothing is drawn; each entry pairs a brush with
                // an optional producer, and a null producer passes 0L.
                ArrayList filtered = i0.u0_2.k((List) first, ((i0.a1_2) second).a);
                if (filtered != null) {
                    int size = filtered.size();
                    for (int i = 0; i < size; i++) {
                        u6.l_2 pair = (u6.l_2) filtered.get(i);
                        d2.y0_2 brush = (d2.y0_2) pair.e;
                        j7.a_2 alpha = (j7.a_2) pair.f;
                        d2.x0_2.i(this_, brush, alpha != null ? ((c3.j_2) alpha.b()).a : 0L);
                    }
                }
                return u6.b0_2.a;
            }
            case 17: {
                u0.g0_2 it = (u0.g0_2) arg;
                // Only packs data and dispatchers into a d0.n1_2 tagged 3; arg is not read.
                final u0.x0_2 data = ((u0.x0_2) first);
                final b0.i_2 dispatchers = ((b0.i_2) second);
                return new d0.n1_2(3, data, dispatchers);
            }
            case 18: {
                n1.f0_2 proxy = (n1.f0_2) arg;
                i0.a2_2 this_ = (i0.a2_2) first;
                q2.e_2 offset = (q2.e_2) second;
                // Drawing happens only when the slot cached in this_.b equals the slot of the
                // current layout state under k7.j_2.a; if they differ, or the state or its input
                // is null, drawable stays null and proxy is left untouched.
                q2.g_2 oldSlot = this_.b;
                q2.j0_2 state = (q2.j0_2) this_.a.getValue();
                q2.i0_2 layoutInput;
                q2.g_2 slot = state != null && (layoutInput = state.a) != null ? layoutInput.a : null;
                n1.i_2 drawable = null;
                if (k7.j_2.a(oldSlot, slot)) {
                    q2.j0_2 state2 = (q2.j0_2) this_.a.getValue();
                    if (state2 != null) {
                        q2.o_2 textLayoutResult = state2.b;
                        // A null range from c also skips drawing.
                        q2.e_2 selectionPathRange = i0.a2_2.c(offset, state2);
                        if (selectionPathRange != null) {
                            n1.i_2 cursorAnimatable = state2.i(selectionPathRange.b, selectionPathRange.c);
                            m1.c_2 cursorTarget = state2.b(selectionPathRange.b);
                            m1.c_2 cursorAfter = state2.b(selectionPathRange.c - 1);
                            // d is the smaller a of the first and last positions only when
                            // textLayoutResult.d gives the same value for the range's first and
                            // last index; otherwise it is 0.
                            float d = textLayoutResult.d(selectionPathRange.b) == textLayoutResult.d(selectionPathRange.c - 1) ? Math.min(cursorAfter.a, cursorTarget.a) : 0.0f;
                            // x in the high half, y in the low half, both negated
                            long delta = (Float.floatToRawIntBits(cursorTarget.b) & 0xffffffffL | ((long) Float.floatToRawIntBits(d)) << 32) ^ (-9223372034707292160L);
                            // The Matrix is made once and reset on later runs, so a translation
                            // from an earlier run never stacks onto this one.
                            if (cursorAnimatable.d == null) {
                                cursorAnimatable.d = new Matrix();
                            } else {
                                cursorAnimatable.d.reset();
                            }
                            Matrix mtx = cursorAnimatable.d;
                            k7.j_2.b(mtx);
                            // Example: with d = 10 and cursorTarget.b = 4, the matrix translates
                            // by (-10, -4).
                            mtx.setTranslate(Float.intBitsToFloat((int) (delta >> 32)), Float.intBitsToFloat((int) (delta & 4294967295L)));
                            cursorAnimatable.a.transform(cursorAnimatable.d);
                            drawable = cursorAnimatable;
                        }
                    }
                }
                // proxy gets the wrapped drawable and d(true) only when a drawable was built on
                // this call.
                i0.z1_2 cursorDrawable = drawable != null ? new i0.z1_2(drawable) : null;
                if (cursorDrawable != null) {
                    proxy.j(cursorDrawable);
                    proxy.d(true);
                }
                return u6.b0_2.a;
            }
            case 19: {
                q2.e_2 range = (q2.e_2) first;
                u0.c1_2 properties = ((i0.z0_2) second).b;
                i0.e1_2 scope = (i0.e1_2) arg;
                q2.m_2 link = (q2.m_2) range.a;
                q2.k0_2 baseStyles = link.a();
                q2.e0_2 baseStyle = baseStyles != null ? baseStyles.a : null;
                // Each bit of properties.h() adds one style layer from link.a(): bit 1 its b, bit
                // 2 its c, bit 4 its d, each joined onto the running result through c. When the
                // running result is null the layer is used as it is; with h() = 5 the result is
                // base joined with b, then with d.
                q2.k0_2 firstStateStyles = (properties.h() & 1) != 0 ? link.a() : null;
                q2.e0_2 firstStateStyle = firstStateStyles != null ? firstStateStyles.b : null;
                q2.e0_2 merged = baseStyle != null ? baseStyle.c(firstStateStyle) : firstStateStyle;
                q2.k0_2 secondStateStyles = (2 & properties.h()) != 0 ? link.a() : null;
                q2.e0_2 secondStateStyle = secondStateStyles != null ? secondStateStyles.c : null;
                q2.e0_2 merged2 = merged != null ? merged.c(secondStateStyle) : secondStateStyle;
                q2.k0_2 thirdStateStyles = (properties.h() & 4) != 0 ? link.a() : null;
                q2.e0_2 thirdStateStyle = thirdStateStyles != null ? thirdStateStyles.d : null;
                Object mergedStyle = merged2 != null ? merged2.c(thirdStateStyle) : thirdStateStyle;
                // ref starts empty and is shared with mapper, which is built with tag 8 from ref,
                // range and the joined style.
                final k7.p_2 ref = new k7.p_2();
                q2.g_2 text = scope.a;
                MappingLambda mapper = new MappingLambda(ref, range, mergedStyle, 8);
                q2.d_2 builder = new q2.d_2(text);
                ArrayList styleRanges = builder.g;
                int size = styleRanges.size();
                // Every entry of builder.g is expanded with a(Integer.MIN_VALUE), passed through
                // mapper and written back at the same index; only then is scope.b set from
                // builder.e().
                for (int i = 0; i < size; i++) {
                    q2.e_2 mapped = (q2.e_2) mapper.j(((q2.c_2) styleRanges.get(i)).a(Integer.MIN_VALUE));
                    styleRanges.set(i, new q2.c_2(mapped.a, mapped.b, mapped.c, mapped.d));
                }
                scope.b = builder.e();
                return u6.b0_2.a;
            }
            case 20: {
                d2.x0_2 this_ = (d2.x0_2) arg;
                List borderStrokeWidthList = (List) first;
                List rectList = (List) second;
                // Either list may be null and is then skipped; border entries always carry a
                // value, while background entries with a null producer use 0L.
                if (borderStrokeWidthList != null) {
                    int size = borderStrokeWidthList.size();
                    for (int i = 0; i < size; i++) {
                        u6.l_2 f = (u6.l_2) borderStrokeWidthList.get(i);
                        d2.x0_2.i(this_, (d2.y0_2) f.e, ((c3.j_2) f.f).a);
                    }
                }
                if (rectList != null) {
                    int size = rectList.size();
                    for (int i = 0; i < size; i++) {
                        u6.l_2 f = (u6.l_2) rectList.get(i);
                        d2.y0_2 bgColor = (d2.y0_2) f.e;
                        j7.a_2 bgColorProducer = (j7.a_2) f.f;
                        d2.x0_2.i(this_, bgColor, bgColorProducer != null ? ((c3.j_2) bgColorProducer.b()).a : 0L);
                    }
                }
                return u6.b0_2.a;
            }
            case 25: {
                boolean isCheckedL = ((Boolean) arg).booleanValue();
                // apply queues the write of the switch value under "crash-reports" in the
                // background, so onChanged runs before the value is surely on disk.
                j7.a_2 onChanged = ((j7.a_2) second);
                ((SharedPreferences) ((SayItApp) first).settings().prefs).edit().putBoolean("crash-reports", isCheckedL).apply();
                onChanged.b();
                return u6.b0_2.a;
            }
            case 26: {
                l4.d_2 $this$LifecycleResumeEffect = (l4.d_2) arg;
                k7.j_2.e("$this$LifecycleResumeEffect", $this$LifecycleResumeEffect);
                // Starts CoroutineTask in the scope held in first without waiting for it, then
                // returns a new ResumeEffectResult.
                v7.y_2.x((kotlinx.coroutines.CoroutineScope) first, null, null, new CoroutineTask((u0.x0_2) second, null, 26), 3);
                return new ResumeEffectResult();
            }
            case 27: {
                s7.h_2 m = (s7.h_2) arg;
                // first.e must be -1 before the first call; it then keeps the e of the first m.b()
                // seen, while second always takes the latest f plus one. With e=3,f=5 then
                // e=10,f=12, first holds 3 and second holds 13.
                if (((k7.r_2) first).e == -1) {
                    ((k7.r_2) first).e = m.b().e;
                }
                ((k7.r_2) second).e = m.b().f + 1;
                return "";
            }
            default:
                return new DispatchLambda(kind, first, second).j(arg);
        }
    }
    /**
     * Sets kind 19, whose case reads first as the range and the b field of second as the style
     * flags.
     */
    public DispatchLambdaAppRoles(i0.a2_2 stateValue, q2.e_2 offset, i0.z0_2 canvas) {
        this.kind = 19;
        this.first = offset;
        this.second = canvas;
    }
}
