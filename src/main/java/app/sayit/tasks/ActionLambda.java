/*
 * Runs one of many small actions chosen by the integer kind, each using the two objects captured
 * at construction plus the argument passed to j. The branches remove a task entry, forward scroll
 * offsets and pending deltas, replace stored auth, place layout children, attach an insets
 * listener, and hand rows to store daos through a connection. Others restart a recording job,
 * forward changed values, style and outline text links, reschedule an outbox row, build a view
 * model and set semantics. Most branches return the shared u6.b0_2.a value, but some return new
 * objects or copies instead.
 */
package app.sayit.tasks;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.media.PlainPageWebClient;
import app.media.PlatformAccount;
import app.recording.RecordingRepository;
import app.recording.RecordingSession;
import app.recording.SegmentEntry;
import app.store.CacheMetaRow;
import app.store.CaptureDaoHolder;
import app.store.LocalStateRow;
import app.store.LocalStateStore;
import app.store.OutboxCaptureRow;
import app.store.OutboxRepository;
import app.store.ProjectRepository;
import app.store.SessionDetailRow;
import app.store.SessionDetailStore;
import app.store.SessionDocDao;
import app.store.SessionFtsDao;
import app.store.SessionFtsRow;
import app.store.SessionHolder;
import app.store.UploadFileRow;
import app.upload.PostUploader;
import auth.StoredAuth;
import auth.StoredTokens;
import auth.UserProfile;
import com.dokar.quickjs.QuickJs;
import effects.ResumeEffectResult;
import viewmodels.DetailViewModel;
import xyz.obvinex.sayit.SayItApp;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Each instance stays fixed to one kind, and callers must pass first, second and the call argument
 * as the types that kind's case casts to, or j throws ClassCastException.
 */
public final class ActionLambda implements j7.c_2 {
    /**
     * Selects the branch in j; 25 and any value not listed as a case run the default branch.
     */
    public final int kind;

    /**
     * First captured object; its type depends on kind.
     */
    public final Object first;

    /**
     * Second captured object; its type depends on kind.
     */
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object arg) {
        switch (this.kind) {
            case 0: {
                TaskHolder holder = (TaskHolder) this.first;
                TaskEntry entry = (TaskEntry) this.second;
                ((w0.b_2) holder.items).k(entry);
                return u6.b0_2.a;
            }
            case 1: {
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
                ScrollLogic logic = (ScrollLogic) this.second;
                // The offset arrives packed in a single long.
                long packed = ((OffsetValue) arg).packedValue;
                // Horizontal logic passes selector 1 to m1.b_2.a and any other orientation passes
                // 2, both with 0.0F, so the dispatched value depends on the axis.
                dispatcher.dispatch(1, logic.orientation == Orientation.Horizontal ? m1.b_2.a(packed, 0.0F, 1) : m1.b_2.a(packed, 0.0F, 2));
                return u6.b0_2.a;
            }
            case 2: {
                DeltaAccumulator accumulator = (DeltaAccumulator) this.first;
                j7.c_2 onDelta = (j7.c_2) this.second;
                // The pending delta is read and cleared before onDelta runs, so a nested or later
                // call sees 0 and the same amount is never delivered twice; for example pending
                // 12.5 sends 12.5 and leaves 0.
                float delta = accumulator.pending;
                accumulator.pending = 0.0F;
                onDelta.j(delta);
                return u6.b0_2.a;
            }
            case 3:
                QuickJs.v((QuickJs) this.first, (kotlinx.coroutines.Job) this.second, (Throwable) arg);
                return u6.b0_2.a;
            case 4: {
                StoredTokens tokens = (StoredTokens) this.first;
                UserProfile profile = (UserProfile) this.second;
                StoredAuth storedAuth = (StoredAuth) arg;
                k7.j_2.e("it", storedAuth);
                // With Kotlin's copy$default, mask 4 sets only the third bit, so that argument,
                // passed as null, keeps storedAuth's own value while tokens and profile replace
                // the first two fields.
                return StoredAuth.copy$default(storedAuth, tokens, profile, null, false, 4);
            }
            case 5: {
                d0.a1_2 node = (d0.a1_2) this.first;
                d2.y0_2 placeable = (d2.y0_2) this.second;
                d2.x0_2 placement = (d2.x0_2) arg;
                // node.u picks placement method j over g; both place the same placeable at node.s
                // and node.t after conversion by placement.S.
                if (node.u) {
                    d2.x0_2.j(placement, placeable, placement.S(node.s), placement.S(node.t));
                } else {
                    d2.x0_2.g(placement, placeable, placement.S(node.s), placement.S(node.t));
                }
                return u6.b0_2.a;
            }
            case 6: {
                d0.b1_2 node = (d0.b1_2) this.first;
                d2.y0_2 placeable = (d2.y0_2) this.second;
                d2.x0_2 placement = (d2.x0_2) arg;
                // Same as kind 5, but node.w chooses between j and g.
                if (node.w) {
                    d2.x0_2.j(placement, placeable, placement.S(node.s), placement.S(node.t));
                } else {
                    d2.x0_2.g(placement, placeable, placement.S(node.s), placement.S(node.t));
                }
                return u6.b0_2.a;
            }
            case 7: {
                d0.s1_2 insetsHolder = (d0.s1_2) this.first;
                View view = (View) this.second;
                // insetsHolder.s counts how many callers share the listener, so the setup runs
                // only for the first.
                d0.q0_2 listener = insetsHolder.t;
                // the first user attaches the insets listener to the view
                if (insetsHolder.s == 0) {
                    WeakHashMap viewTags = v3.d0_2.a;
                    v3.w_2.h(view, listener);
                    // A view that is not yet attached gets no insets request here.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    v3.d0_2.h(view, listener);
                }
                // The count rises on every call, including the first, and the returned d0.r1_2
                // (kind 0) carries the holder and view.
                insetsHolder.s++;
                return new d0.r1_2(0, insetsHolder, view);
            }
            // Kinds 8 through 15 share one shape: arg is a b5.a_2 connection, and the captured
            // single row goes to the owner's E method while a captured list goes to its D method.
            case 8: {
                SessionDetailStore sessionDetailStore = (SessionDetailStore) this.first;
                SessionDetailRow sessionDetailRow = (SessionDetailRow) this.second;
                b5.a_2 connection = (b5.a_2) arg;
                k7.j_2.e("_connection", connection);
                sessionDetailStore.dao.E(connection, sessionDetailRow);
                return u6.b0_2.a;
            }
            case 9: {
                SessionDocDao sessionDocDao = (SessionDocDao) this.first;
                List rows = (List) this.second;
                b5.a_2 connection = (b5.a_2) arg;
                k7.j_2.e("_connection", connection);
                sessionDocDao.dao.D(connection, rows);
                return u6.b0_2.a;
            }
            case 10: {
                SessionFtsDao sessionFtsDao = (SessionFtsDao) this.first;
                SessionFtsRow sessionFtsRow = (SessionFtsRow) this.second;
                b5.a_2 connection = (b5.a_2) arg;
                k7.j_2.e("_connection", connection);
                sessionFtsDao.dao.E(connection, sessionFtsRow);
                return u6.b0_2.a;
            }
            case 11: {
                LocalStateStore localStateStore = (LocalStateStore) this.first;
                LocalStateRow localStateRow = (LocalStateRow) this.second;
                b5.a_2 connection = (b5.a_2) arg;
                k7.j_2.e("_connection", connection);
                localStateStore.dao.E(connection, localStateRow);
                return u6.b0_2.a;
            }
            case 12: {
                SessionHolder sessionHolder = (SessionHolder) this.first;
                CacheMetaRow cacheMetaRow = (CacheMetaRow) this.second;
                b5.a_2 connection = (b5.a_2) arg;
                k7.j_2.e("_connection", connection);
                sessionHolder.cache.E(connection, cacheMetaRow);
                return u6.b0_2.a;
            }
            case 13: {
                OutboxRepository outboxRepository = (OutboxRepository) this.first;
                List rows = (List) this.second;
                b5.a_2 connection = (b5.a_2) arg;
                k7.j_2.e("_connection", connection);
                outboxRepository.pendingCache.D(connection, rows);
                return u6.b0_2.a;
            }
            case 14: {
                ProjectRepository projectRepository = (ProjectRepository) this.first;
                List rows = (List) this.second;
                b5.a_2 connection = (b5.a_2) arg;
                k7.j_2.e("_connection", connection);
                projectRepository.buffer.D(connection, rows);
                return u6.b0_2.a;
            }
            case 15: {
                CaptureDaoHolder captureDaoHolder = (CaptureDaoHolder) this.first;
                UploadFileRow uploadFileRow = (UploadFileRow) this.second;
                b5.a_2 connection = (b5.a_2) arg;
                k7.j_2.e("_connection", connection);
                captureDaoHolder.cache.E(connection, uploadFileRow);
                return u6.b0_2.a;
            }
            case 16: {
                RecordingRepository recordingRepository = (RecordingRepository) this.first;
                RecordingSession recordingSession = (RecordingSession) this.second;
                SegmentEntry segment = (SegmentEntry) arg;
                k7.j_2.e("seg", segment);
                // The previous job must be read before the new coroutine is launched and stored,
                // or SayItCoroutine would not receive it.
                kotlinx.coroutines.Job previousJob = recordingSession.job;
                // The new SayItCoroutine is started in the repository scope through v7.y_2.x and
                // replaces the session's job reference.
                recordingSession.job = v7.y_2.x(recordingRepository.scope, null, null, new SayItCoroutine(previousJob, recordingRepository, segment, null, 15), 3);
                return u6.b0_2.a;
            }
            case 17: {
                v2.v_2 current = (v2.v_2) this.first;
                j7.c_2 onValueChange = (j7.c_2) this.second;
                v2.v_2 value = (v2.v_2) arg;
                // A value equal to current per k7.j_2.a is dropped, so onValueChange runs only on
                // a real change.
                if (!k7.j_2.a(current, value)) {
                    onValueChange.j(value);
                }
                return u6.b0_2.a;
            }
            case 18: {
                List items = (List) this.first;
                i0.z0_2 scope = (i0.z0_2) this.second;
                d2.x0_2 placement = (d2.x0_2) arg;
                // A null result from i0.t0_2.k places nothing.
                ArrayList placeables = i0.t0_2.k(items, scope.a);
                if (placeables != null) {
                    int size = placeables.size();
                    for (int index = 0; index < size; index++) {
                        u6.l_2 pair = (u6.l_2) placeables.get(index);
                        d2.y0_2 placeable = (d2.y0_2) pair.e;
                        j7.a_2 position = (j7.a_2) pair.f;
                        // A missing position supplier places the child at 0L; otherwise its
                        // current value is read at placement time.
                        d2.x0_2.i(placement, placeable, position != null ? ((c3.j_2) position.b()).a : 0L);
                    }
                }
                return u6.b0_2.a;
            }
            case 19: {
                u0.w0_2 state = (u0.w0_2) this.first;
                b0.i_2 target = (b0.i_2) this.second;
                // Builds a d0.r1_2 of kind 3 from the state and target without using arg.
                return new d0.r1_2(3, state, target);
            }
            case 20: {
                q2.e_2 range = (q2.e_2) this.first;
                u0.b1_2 interactionState = ((i0.y0_2) this.second).b;
                i0.d1_2 styleScope = (i0.d1_2) arg;
                q2.m_2 link = (q2.m_2) range.a;
                q2.k0_2 linkStyles = link.a();
                // The base style comes from field a of the link's styles, and it stays null when
                // the link has no styles.
                q2.e0_2 style = linkStyles != null ? linkStyles.a : null;
                // layers the focused, hovered and pressed styles over the base style
                q2.k0_2 focusedStyles;
                q2.e0_2 focusedStyle;
                // Bits 1, 2 and 4 of interactionState.h() gate the focused (b), hovered (c) and
                // pressed (d) fields. Each layer is merged onto the previous with c, which is
                // called even when the new layer is null. For h() = 5, focused becomes base.c(b),
                // hovered becomes that.c(null), and the result is that merged with d.
                if ((interactionState.h() & 1) != 0 && (focusedStyles = link.a()) != null) {
                    focusedStyle = focusedStyles.b;
                } else {
                    focusedStyle = null;
                }
                if (style != null) {
                    focusedStyle = style.c(focusedStyle);
                }
                q2.k0_2 hoveredStyles;
                q2.e0_2 hoveredStyle;
                if ((2 & interactionState.h()) != 0 && (hoveredStyles = link.a()) != null) {
                    hoveredStyle = hoveredStyles.c;
                } else {
                    hoveredStyle = null;
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.c(hoveredStyle);
                }
                q2.e0_2 pressedStyle = null;
                if ((4 & interactionState.h()) != 0) {
                    q2.k0_2 pressedStyles = link.a();
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.d;
                    }
                }
                Object mergedStyle = hoveredStyle != null ? hoveredStyle.c(pressedStyle) : pressedStyle;
                k7.p_2 ref = new k7.p_2();
                q2.g_2 text = styleScope.a;
                // Each span of the text is mapped through FunctionLambda kind 7, built with ref,
                // range and the merged style, and rewritten in place. The rebuilt text then
                // replaces styleScope.b.
                FunctionLambda mapper = new FunctionLambda(ref, range, mergedStyle, 7);
                q2.d_2 textBuilder = new q2.d_2(text);
                ArrayList spans = textBuilder.g;
                int size = spans.size();
                for (int index = 0; index < size; index++) {
                    q2.e_2 mapped = (q2.e_2) mapper.j(((q2.c_2) spans.get(index)).a(Integer.MIN_VALUE));
                    spans.set(index, new q2.c_2(mapped.a, mapped.b, mapped.c, mapped.d));
                }
                styleScope.b = textBuilder.e();
                return u6.b0_2.a;
            }
            case 21: {
                i0.y1_2 linkScope = (i0.y1_2) this.first;
                q2.e_2 range = (q2.e_2) this.second;
                n1.e0_2 layerScope = (n1.e0_2) arg;
                q2.g_2 text = linkScope.b;
                u0.e1_2 layoutState = linkScope.a;
                q2.j0_2 layout = (q2.j0_2) layoutState.getValue();
                q2.i0_2 layoutInput;
                q2.g_2 layoutText;
                if (layout != null && (layoutInput = layout.a) != null) {
                    layoutText = layoutInput.a;
                } else {
                    layoutText = null;
                }
                n1.g_2 linkPath;
                // The outline is built only when the current layout was produced from the same
                // text as the link scope, so a stale layout yields no shape.
                if (k7.j_2.a(text, layoutText)) {
                    q2.j0_2 current = (q2.j0_2) layoutState.getValue();
                    if (current != null) {
                        q2.o_2 paragraphs = current.b;
                        // A null range from i0.y1_2.c also yields no shape.
                        q2.e_2 visibleRange = i0.y1_2.c(range, current);
                        if (visibleRange != null) {
                            int end = visibleRange.c;
                            int start = visibleRange.b;
                            linkPath = current.i(start, end);
                            m1.c_2 startBox = current.b(start);
                            int last = end - 1;
                            m1.c_2 endBox = current.b(last);
                            // When paragraphs.d gives the same value for the first and last
                            // character, left is the smaller of the two boxes' a. Otherwise it is
                            // 0.
                            float left = paragraphs.d(start) == paragraphs.d(last) ? Math.min(endBox.a, startBox.a) : 0.0F;
                            float top = startBox.b;
                            long leftBits = Float.floatToRawIntBits(left);
                            // packs (left, top) and flips both signs to move the path to the origin
                            long offset = (Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32) ^ 0x8000000080000000L;
                            Matrix matrix = linkPath.d;
                            // The path's matrix is created on first use and reset afterwards, so
                            // an earlier translation never accumulates.
                            if (matrix == null) {
                                linkPath.d = new Matrix();
                            } else {
                                matrix.reset();
                            }
                            Matrix translation = linkPath.d;
                            k7.j_2.b(translation);
                            // For left 10 and top 20 the flipped bits decode to -10 and -20, so
                            // the path moves by (-10, -20).
                            translation.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                                    Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            Path path = linkPath.a;
                            Matrix transform = linkPath.d;
                            k7.j_2.b(transform);
                            path.transform(transform);
                        } else {
                            linkPath = null;
                        }
                    } else {
                        linkPath = null;
                    }
                } else {
                    linkPath = null;
                }
                i0.x1_2 shape = null;
                // The layer gets a shape and d(true) only when a path was built; otherwise it is
                // left unchanged.
                if (linkPath != null) {
                    shape = new i0.x1_2(linkPath);
                }
                if (shape != null) {
                    layerScope.j(shape);
                    layerScope.d(true);
                }
                return u6.b0_2.a;
            }
            case 22: {
                i0.y1_2 linkScope = (i0.y1_2) this.first;
                j7.c_2 callback = (j7.c_2) this.second;
                // Registers the callback in linkScope.c and returns a d0.r1_2 of kind 4 carrying
                // the scope and callback.
                linkScope.c.add(callback);
                return new d0.r1_2(4, linkScope, callback);
            }
            case 23: {
                List placedAt = (List) this.first;
                List placedLazily = (List) this.second;
                d2.x0_2 placement = (d2.x0_2) arg;
                // Either list may be null and is then skipped; pairs in placedAt carry fixed
                // positions.
                if (placedAt != null) {
                    int size = placedAt.size();
                    for (int index = 0; index < size; index++) {
                        u6.l_2 pair = (u6.l_2) placedAt.get(index);
                        d2.x0_2.i(placement, (d2.y0_2) pair.e, ((c3.j_2) pair.f).a);
                    }
                }
                if (placedLazily != null) {
                    int size = placedLazily.size();
                    for (int index = 0; index < size; index++) {
                        u6.l_2 pair = (u6.l_2) placedLazily.get(index);
                        d2.y0_2 placeable = (d2.y0_2) pair.e;
                        j7.a_2 position = (j7.a_2) pair.f;
                        // Lazily placed children read their position when placed and use 0L when
                        // no supplier is given.
                        d2.x0_2.i(placement, placeable, position != null ? ((c3.j_2) position.b()).a : 0L);
                    }
                }
                return u6.b0_2.a;
            }
            case 24: {
                PostUploader uploader = (PostUploader) this.first;
                String reason = (String) this.second;
                OutboxCaptureRow row = (OutboxCaptureRow) arg;
                k7.j_2.e("it", row);
                // back to waiting, next attempt six hours from now
                return OutboxCaptureRow.copy$default(row, null, null, "waiting", 0, ((Number) uploader.clock.b()).longValue() + 21600000L, reason,
                        false, 0, null, true, null, 0L, 4039039);
            }
            case 26: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                u0.w0_2 state = (u0.w0_2) this.second;
                k7.j_2.e("$this$LifecycleResumeEffect", (l4.d_2) arg);
                // Each resume launches CoroutineLambda kind 22 with state in the captured scope
                // and returns a new ResumeEffectResult.
                v7.y_2.x(scope, null, null, new CoroutineLambda(state, null, 22), 3);
                return new ResumeEffectResult();
            }
            case 27: {
                Application application = (Application) this.first;
                String id = (String) this.second;
                k7.j_2.e("$this$initializer", (n4.b_2) arg);
                // The view model receives the application and an androidx.lifecycle.o0_2 built
                // from a single "id" pair.
                return new DetailViewModel(application, new androidx.lifecycle.o0_2(v6.v_2.W(new u6.l_2("id", id))));
            }
            // Also serves kind 25 and any unknown kind.
            default: {
                String description = (String) this.first;
                Boolean checked = (Boolean) this.second;
                n2.j_2 semantics = (n2.j_2) arg;
                k7.j_2.e("$this$semantics", semantics);
                n2.v_2.f(semantics, 0);
                n2.v_2.c(semantics, description);
                // A null checked value leaves that property unset, while description is always
                // set.
                if (checked != null) {
                    n2.v_2.g(semantics, checked);
                }
                return u6.b0_2.a;
            }
        }
    }

    /**
     * Fixes kind to 20 and stores range and linkState as case 20 expects; linkScope is not stored.
     */
    public ActionLambda(i0.y1_2 linkScope, q2.e_2 range, i0.y0_2 linkState) {
        this.kind = 20;
        this.first = range;
        this.second = linkState;
    }
}
