/*
 * The kinds of app.sayit.jobs.MultiLambda that R8 merged in from libraries (Compose text, pointer,
 * scroll, slider, drawing, snapshot and context-menu lambdas, QuickJS and Room/SQLite callbacks, a
 * mutex unlock, kotlinx.serialization descriptor and JSON visitors), moved here verbatim; the real
 * libraries do this work and nothing in the app creates these kinds. Out of the build (README).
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

final class MultiLambdaLibraryRoles {
    public Object capture;
    public int id;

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
            case 24:
                p0.c_2 composeTarget = (p0.c_2) target;
                u0.g0_2 disposableEffectScope = (u0.g0_2) arg;
                // Ignores the effect scope and hands the capture to a ResourceReleaser with id 7,
                // which runs its cleanup when the effect is disposed.
                return new ResourceReleaser(7, composeTarget);
            case 27:
                ((r0.o_2) target).a((v2.g_2) arg);
                return u6.b0_2.a;
            case 28:
                a0.b0_2 config = (a0.b0_2) target;
                k7.j_2.e("it", arg);
                return config.b();
        }
        return u6.b0_2.a;
    }
}
