/*
 * Bundles many small callbacks behind one class: each instance holds one captured object and an
 * integer id, and j runs the branch that id selects, casting both the capture and the argument to
 * the types that branch expects. Branches that only act return u6.b0_2.a, while others return a
 * computed value such as a clamped delta, a label string or a releaser object. Nothing is shared
 * between instances, so each branch reads or changes only its own capture and argument.
 */
package app.sayit.jobs;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dokar.quickjs.QuickJs;

import app.auth.GuestCredential;
import app.auth.SessionState;
import app.auth.StoredAuth;
import app.config2.ChatSession;
import app.dispatch.ResourceReleaser;
import app.document.HtmlEntities;
import app.notes.reorganize.Idea;
import app.notes.reorganize.Localizer;
import app.recording.AudioRouter;
import app.recording.RouteChoice;
import app.update.UpdateManager;
import app.update.UpdateState;

// Shared one-argument function object; the id chosen at construction selects which body runs.
public final class MultiLambda implements j7.c_2 {
    /**
     * Held as Object and cast inside j, so a capture whose type does not match the branch for id
     * fails there with a ClassCastException.
     */
    public final Object capture;
    /**
     * Fixed at construction and read on every j call; any value without its own case, including
     * 29, runs the default WebView[] branch.
     */
    public final int id;

    public MultiLambda(int id, Object capture) {
        this.id = id;
        this.capture = capture;
    }

    public MultiLambda(int id, Object capture, Object extra) {
        this.id = id;
        this.capture = capture;
    }

    @Override
    public final Object j(Object arg) {
        int i = 0;
        int which = this.id;
        Object target = this.capture;
        switch (which) {
            case 0:
                i0.c1_2 textState = (i0.c1_2) target;
                z1.t_2 layoutEvent = (z1.t_2) arg;
                textState.b();
                return u6.b0_2.a;
            case 1:
                // Records the pointer event first, then checks bounds only while y is set.
                // Clearing y afterwards, whether or not the check ran, means each flagged event is
                // checked at most once.
                a0.c2_2 editor = (a0.c2_2) target;
                d2.v_2 pointerEvent = (d2.v_2) arg;
                a0.o_2 buttonSize = editor.J;
                buttonSize.w = pointerEvent;
                if (buttonSize.y) {
                    m1.c_2 bounds = buttonSize.F0();
                    if (bounds != null && !buttonSize.G0(bounds, buttonSize.z)) {
                        buttonSize.x = true;
                        buttonSize.H0();
                    }
                }
                buttonSize.y = false;
                return u6.b0_2.a;
            case 2:
                a0.k2_2 scrollOwner = (a0.k2_2) target;
                // Computes from the incoming m1.b_2 value and the owner's k and j fields, then
                // wraps the result in a new m1.b_2.
                return new m1.b_2(scrollOwner.c(scrollOwner.k, ((m1.b_2) arg).a, scrollOwner.j));
            case 3:
                QuickJs.e((QuickJs) target, (Throwable) arg);
                return u6.b0_2.a;
            case 4:
                return QuickJs.j((kotlinx.coroutines.Job) target, (a6.d_2) arg);
            case 5:
                GuestCredential guestCredential = (GuestCredential) target;
                StoredAuth storedAuth = (StoredAuth) arg;
                k7.j_2.e("it", storedAuth);
                // Returns a copy of the stored auth carrying the captured guest credential and
                // leaves the original unchanged.
                return StoredAuth.copy$default(storedAuth, null, null, guestCredential, false, 11);
            case 6:
                s7.j_2 regex = (s7.j_2) target;
                s7.h_2 regexMatch = (s7.h_2) arg;
                k7.j_2.e("si", regexMatch);
                s7.j_2 sharedPattern = HtmlEntities.pattern;
                // Runs the captured regex on the match's text, passes that through w0 and then
                // HtmlEntities.normalize, which produces the replacement string.
                return HtmlEntities.normalize(r7.j_2.w0(s7.j_2.c(regex, regexMatch.c()), "", new a0.f_2(13), 30));
            case 7:
                w0.b_2 objectList = (w0.b_2) target;
                d2.x0_2 drawScope = (d2.x0_2) arg;
                // Visits only the first g slots of e, so slots past g are never touched.
                Object[] items = objectList.e;
                int size = objectList.g;
                while (i < size) {
                    ((d2.o0_2) items[i]).b();
                    i++;
                }
                return u6.b0_2.a;
            case 8:
                d4.o0_2 syncController = (d4.o0_2) target;
                u6.q_2 connection = syncController.j;
                Throwable failure = (Throwable) arg;
                // A null arg means completion without error, so h is told only about real
                // failures. The value held by j is closed only when a() reports true.
                if (failure != null) {
                    syncController.h.d(new d4.a1_2(failure));
                }
                if (connection.a()) {
                    ((d4.w0_2) connection.getValue()).close();
                }
                return u6.b0_2.a;
            case 9:
                kotlinx.coroutines.sync.MutexImpl mutex = (kotlinx.coroutines.sync.MutexImpl) target;
                Throwable cause = (Throwable) arg;
                mutex.unlock(null);
                return u6.b0_2.a;
            case 10:
                e1.c0_2 cacheStore = (e1.c0_2) target;
                // Works under the lock on g so the lazy creation of the map and the c call cannot
                // interleave with other users of the same entry. On first use, the new map is
                // registered with f under scope before c receives it.
                synchronized (cacheStore.g) {
                    e1.b0_2 cacheEntry = cacheStore.i;
                    k7.j_2.b(cacheEntry);
                    Object scope = cacheEntry.b;
                    k7.j_2.b(scope);
                    int token = cacheEntry.d;
                    t.d0_2 valueMap = cacheEntry.c;
                    if (valueMap == null) {
                        valueMap = new t.d0_2();
                        cacheEntry.c = valueMap;
                        cacheEntry.f.m(scope, valueMap);
                    }
                    cacheEntry.c(arg, token, scope, valueMap);
                }
                return u6.b0_2.a;
            case 11:
                t0.k_2 scrollState = (t0.k_2) target;
                ((n2.k_2) arg).d(t0.d0_2.c, new t0.c0_2(i0.m0_2.Cursor, scrollState.a(), t0.b0_2.Middle, true));
                return u6.b0_2.a;
            case 12:
                i0.u1_2 sliderDragger = (i0.u1_2) target;
                // Clamps the requested delta so the stored value stays between 0 and the limit.
                // With value 8, limit 10 and delta 5, next is 13, so the delta becomes 2 and the
                // value ends at 10. With value 3 and delta -5, next is -2, so the delta becomes -3
                // and the value ends at 0. The applied delta is returned.
                float floatValue = ((Float) arg).floatValue();
                u0.b1_2 floatState = sliderDragger.a;
                float next = floatState.h() + floatValue;
                u0.b1_2 limit = sliderDragger.b;
                if (next > limit.h()) {
                    floatValue = limit.h() - floatState.h();
                } else if (next < 0.0f) {
                    floatValue = -floatState.h();
                }
                floatState.i(floatState.h() + floatValue);
                return Float.valueOf(floatValue);
            case 13:
                g8.e_2 serialDescriptor = (g8.e_2) target;
                int intValue = ((Integer) arg).intValue();
                // Builds a line such as "0: x" from the element name at that index and the b() of
                // the matching descriptor.
                return serialDescriptor.e(intValue) + ": " + serialDescriptor.j(intValue).getSerialName();
            case 14:
                SessionState sessionState = (SessionState) target;
                boolean booleanValue = ((Boolean) arg).booleanValue();
                RouteChoice current = (RouteChoice) sessionState.currentRoute;
                k7.j_2.e("current", current);
                RouteChoice routeChoice = RouteChoice.Bluetooth;
                // Acts only when the route is Bluetooth and arg is true. It falls back to Builtin
                // and runs onRouteLost once, clearing it so a later call cannot repeat it. Only
                // then does it apply the new route and call b on the handle.
                if (current == routeChoice && booleanValue && ((RouteChoice) sessionState.currentRoute) == routeChoice) {
                    sessionState.currentRoute = RouteChoice.Builtin;
                    j7.a_2 onRouteLost = (j7.a_2) sessionState.onRouteLost;
                    if (onRouteLost != null) {
                        onRouteLost.b();
                    }
                    sessionState.onRouteLost = null;
                    ((AudioRouter) sessionState.router).applyRoute();
                    a0.z0_2 handle = (a0.z0_2) sessionState.handle;
                    if (handle != null) {
                        handle.b();
                    }
                }
                return u6.b0_2.a;
            case 15:
                k7.x_2 typeReference = (k7.x_2) target;
                k7.j_2.e("it", (q7.e_2) arg);
                typeReference.getClass();
                return "*";
            case 16:
                k8.r_2 nodeRenderer = (k8.r_2) target;
                kotlinx.serialization.json.JsonElement node = (kotlinx.serialization.json.JsonElement) arg;
                k7.j_2.e("node", node);
                // Renders the node using the last entry of the renderer's a, as picked by
                // v6.m_2.x0.
                nodeRenderer.L(node, (String) v6.m_2.x0(nodeRenderer.a));
                return u6.b0_2.a;
            case 17:
                k7.t_2 nodeHolder = (k7.t_2) target;
                kotlinx.serialization.json.JsonElement visitedNode = (kotlinx.serialization.json.JsonElement) arg;
                k7.j_2.e("it", visitedNode);
                nodeHolder.e = visitedNode;
                return u6.b0_2.a;
            case 18:
                Drawable drawable = (Drawable) target;
                p1.d_2 contentDrawScope = (p1.d_2) arg;
                n1.p_2 canvas = contentDrawScope.F().j0();
                // The draw size comes packed in a long, with width as float bits in the high 32
                // bits and height in the low 32, and both are truncated to int. The drawable is
                // bound to that size from the origin before drawing on the native canvas.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (contentDrawScope.e() >> 32)), (int) Float.intBitsToFloat((int) (contentDrawScope.e() & 4294967295L)));
                drawable.draw(n1.d_2.a(canvas));
                return u6.b0_2.a;
            case 19:
                o0.b_2 textContextMenuNode = (o0.b_2) target;
                k0.a_2 modifierNode = (k0.a_2) arg;
                // Passes the modifier node and the composition-local value read from this node to
                // u's h.
                textContextMenuNode.u.h(modifierNode, f2.g_2.h(textContextMenuNode, AndroidCompositionLocals_androidKt.b));
                return u6.b0_2.a;
            case 20:
                k0.a_2 menuData = (k0.a_2) target;
                ((j7.c_2) arg).j(menuData);
                return u6.b0_2.a;
            case 21:
                MultiLambda multiLambda = (MultiLambda) target;
                f2.f2_2 traversableKey = (f2.f2_2) arg;
                // i stays 0 only for o0.a_2 keys, whose s is passed to the captured lambda before
                // TRUE is returned. Any other key sets i to 1 and falls through to the throw.
                if (traversableKey instanceof o0.a_2) {
                    multiLambda.j(((o0.a_2) traversableKey).s);
                } else {
                    i = 1;
                }
                if (i == 0) {
                    return Boolean.TRUE;
                }
                throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
            case 22:
                ChatSession chatSession = (ChatSession) target;
                n2.k_2 semanticsScope = (n2.k_2) arg;
                k7.j_2.e("$this$semantics", semanticsScope);
                String title = chatSession.name;
                int count = chatSession.noteCount;
                // Both the Chinese and the English text go to Localizer.pick. For name "Work" with
                // 3 notes, the English form reads "Work, 3 notes".
                n2.x_2.c(semanticsScope, Localizer.pick(title + "，" + count + " 条", chatSession.name + ", " + count + " notes"));
                return u6.b0_2.a;
            case 23:
                Idea idea = (Idea) target;
                n2.k_2 ideaSemantics = (n2.k_2) arg;
                k7.j_2.e("$this$semantics", ideaSemantics);
                String type = idea.type;
                k7.j_2.e("type", type);
                // Only "question" and "dilemma" have their own labels, and every other type,
                // including an empty one, is labelled as a thought.
                String label = type.equals("question") ? Localizer.pick("疑问", "Question") : type.equals("dilemma") ? Localizer.pick("两难", "Dilemma") : Localizer.pick("想法", "Thought");
                n2.x_2.c(ideaSemantics, label + "：" + idea.text);
                return u6.b0_2.a;
            case 24:
                p0.c_2 composeTarget = (p0.c_2) target;
                u0.g0_2 disposableEffectScope = (u0.g0_2) arg;
                // Ignores the effect scope and hands the capture to a ResourceReleaser with id 7,
                // which runs its cleanup when the effect is disposed.
                return new ResourceReleaser(7, composeTarget);
            case 25:
                UpdateManager updateManager = (UpdateManager) target;
                float progress = ((Float) arg).floatValue();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = updateManager.state;
                Object value;
                // Reads the state, builds a copy with only the new progress, and repeats whenever
                // i reports false. A change made between the read and the write then leads to a
                // retry on the fresh value and is not overwritten.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.i(value, UpdateState.copy$default((UpdateState) value, null, null, false, progress, null, null, 0L, false, 2015)));
                return u6.b0_2.a;
            case 26:
                Context context = (Context) target;
                String action = (String) arg;
                k7.j_2.e("action", action);
                Object result;
                // Any Throwable from starting the activity, such as no handler for the action, is
                // caught and stored through u6.a_2.b. The caller gets a u6.o_2 carrying either
                // success or the failure and never sees a thrown exception.
                try {
                    context.startActivity(new Intent(action).addFlags(268435456));
                    result = u6.b0_2.a;
                } catch (Throwable launchError) {
                    result = u6.a_2.b(launchError);
                }
                return new u6.o_2(result);
            case 27:
                ((r0.o_2) target).a((v2.g_2) arg);
                return u6.b0_2.a;
            case 28:
                a0.b0_2 config = (a0.b0_2) target;
                k7.j_2.e("it", arg);
                return config.b();
            default:
                WebView[] webViews = (WebView[]) target;
                k7.j_2.e("$this$DisposableEffect", (u0.g0_2) arg);
                // Same releaser pattern as id 24, but with id 8 and the captured WebView array.
                return new ResourceReleaser(8, webViews);
        }
    }
}
