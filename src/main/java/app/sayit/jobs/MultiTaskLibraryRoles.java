/*
 * The kinds of app.sayit.jobs.MultiTask that R8 merged in from libraries (Compose foundation's
 * bring-into-view responder and requester, the opening of a text link, the composer's change
 * application and a slot-table read, an OkHttp cookie hand-off), moved here verbatim with the
 * constructor of kind 23. The real libraries do this work and nothing in the app creates these
 * kinds; this file stays out of the build (README).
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

public final class MultiTaskLibraryRoles implements j7.a_2 {
    public final int kind;
    public final Object first, second, third;

    public MultiTaskLibraryRoles(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // the fourth argument is not stored
    public MultiTaskLibraryRoles(Composer composer, v0.a_2 changes, u0.v1_2 scope, u0.w0_2 marker) {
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
        }
        return u6.b0_2.a;
    }
}
