/*
 * One Action class that stands in for many small callbacks: switchIndex picks the body that runs,
 * and receiver is the captured object, cast to the type that body needs. invoke casts its single
 * argument for the chosen branch and most branches return Unit, while others return a computed
 * value, a Result, a cleanup action or an observer. Index 0 skips the switch body and runs the
 * shared tail after it, indices 1 to 28 run their own cases, and any other index runs the default
 * window branch.
 */
package app.sayit.tasks;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.recording.AudioRouteManager;
import app.recording.RouteChoice;
import app.auth.GuestCredential;
import app.auth.StoredAuth;
import auth.StoredTokens;
import bridge.Payload;
import cache.CacheEntry;
import cache.KeyedCache;
import channels.ChannelQueue;
import collections.ImmutableListCopier;
import com.dokar.quickjs.QuickJs;
import concurrent.Handle;
import config.Settings;
import cursor.Align;
import cursor.Anchor;
import cursor.Decoration;
import cursor.Placement;
import drawing.DrawScope;
import editing.Dispatch;
import app.adapters.CleanupAction;
import kotlinx.coroutines.flow.MutableStateFlow;
import formats.Formatter;
import functions.Action;
import functions.Callback;
import geometry.Snapshot;
import geometry.Vector2;
import graphics.Canvas;
import graphics.CanvasUtils;
import graphics.PackedLongs;
import input.SampleValue;
import kotlinx.serialization.json.JsonElement;
import keys.Key;
import lang.Holder;
import lang.Intrinsics;
import lang.Wildcard;
import layout.Disposable;
import layout.Event;
import layout.Signal;
import lists.ItemList;
import menu.ContextMenuNode;
import menu.TextFieldNode;
import node.Node;
import node.NodeLocals;
import reflect.Token;
import rendering.Renderer;
import kotlin.Lazy;
import runtime.Result;
import runtime.ResultUtils;
import kotlin.Unit;
import selection.SelectionHandle;
import state.AnimationValue;
import state.MeasureScope;
import state.ValueHolder;
import app.sync.DataStore;
import sync.Session;
import app.sync.SessionState;
import sync.SyncError;
import table.Bucket;
import app.ui3.Dimens2;
import app.ui3.EmptyObserver;
import ui.ActionSink;
import ui.DragState;
import ui.Kind;
import ui.StateHolder;
import app.update.UpdateManager;
import app.update.UpdateState;

import java.util.Map;

public final class SwitchLambda implements Action {

    /**
     * Must match the receiver type expected by its branch; a mismatch makes invoke throw
     * ClassCastException.
     */
    public final int switchIndex;

    public final Object receiver;

    public SwitchLambda(int n, Object object) {
        this.switchIndex = n;
        this.receiver = object;
    }

    /**
     * The third argument is ignored.
     */
    public SwitchLambda(int n, Object object, Object unused) {
        this(n, object);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.switchIndex) {
            // Makes the window transparent with no dim and no animation, then returns an observer.
            // Each step checks for a null window, so a missing window only skips the changes.
            default: {
                Window window = (Window) this.receiver;
                MeasureScope effectScope = (MeasureScope) arg;
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", effectScope);
                if (window != null) {
                    window.setDimAmount(0.0f);
                }
                if (window != null) {
                    window.setWindowAnimations(0);
                }
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                return new EmptyObserver();
            }
            case 28: {
                ValueHolder colorHolder = (ValueHolder) this.receiver;
                DrawScope scope = (DrawScope) arg;
                Intrinsics.checkNotNullParameter("$this$drawBehind", scope);
                // Size packs width into the high 32 bits and height into the low 32 bits as float
                // bits; with a height of 100 and a thickness of 2, the strip starts at 98.
                float thickness = scope.toPx(Dimens2.size1);
                long color = ((PackedLongs) colorHolder.getValue()).value;
                // Draws a full-width strip of the given thickness along the bottom edge.
                float top = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) - thickness;
                // The top-left offset (0, top) is packed the same way as the size.
                long topLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.size() >> 32)));
                // The size argument packs the full width into the high half and the thickness into
                // the low half.
                DrawScope.drawRectInternal(scope, color, topLeft, 0xffffffffL & Float.floatToRawIntBits(thickness) | widthBits << 32, 120);
                return Unit.INSTANCE;
            }
            case 27: {
                SelectionHandle handle = (SelectionHandle) this.receiver;
                MeasureScope effectScope = (MeasureScope) arg;
                // The returned cleanup action is bound to the handle, and the scope is not checked
                // for null.
                return new CleanupAction(8, handle);
            }
            case 26: {
                WebView[] webViews = (WebView[]) this.receiver;
                MeasureScope effectScope = (MeasureScope) arg;
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", effectScope);
                return new CleanupAction(7, webViews);
            }
            case 25: {
                SwitchLambda callback = (SwitchLambda) this.receiver;
                Node target = (Node) arg;
                // Only ContextMenuNode targets are accepted; for these, the nested callback
                // receives the node's key and true is returned.
                if (!(target instanceof ContextMenuNode)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.".toString());
                }
                callback.invoke(((ContextMenuNode) target).key);
                return Boolean.TRUE;
            }
            case 24: {
                Key key = (Key) this.receiver;
                ((Action) arg).invoke(key);
                return Unit.INSTANCE;
            }
            case 23: {
                TextFieldNode fieldNode = (TextFieldNode) this.receiver;
                Key key = (Key) arg;
                fieldNode.state.set(key, NodeLocals.get(fieldNode, AndroidCompositionLocals_androidKt.b));
                return Unit.INSTANCE;
            }
            case 22: {
                Context context = (Context) this.receiver;
                String action = (String) arg;
                Intrinsics.checkNotNullParameter("action", action);
                Object outcome;
                // A failure to start the activity, such as ActivityNotFoundException, is returned
                // as a failed Result instead of being thrown.
                try {
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(new Intent(action).addFlags(268435456));
                    outcome = Unit.INSTANCE;
                }
                catch (Throwable error) {
                    outcome = ResultUtils.failure(error);
                }
                return new Result(outcome);
            }
            case 21: {
                Drawable drawable = (Drawable) this.receiver;
                DrawScope scope = (DrawScope) arg;
                Canvas canvas = scope.drawContext().canvas();
                // The bounds fill the whole draw area; the float sizes are truncated, so a width
                // of 99.7 becomes 99.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.size() >> 32)),
                        (int) Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)));
                drawable.draw(CanvasUtils.asAndroidCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 20: {
                UpdateManager manager = (UpdateManager) this.receiver;
                float fraction = (Float) arg;
                MutableStateFlow stateFlow = manager.state;
                Object current;
                // Compare-and-set loop: it reads the state and swaps in a copy that carries the
                // new fraction, retrying if another writer changed the state in between, so
                // concurrent updates are not lost.
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, UpdateState.copy((UpdateState) current, null, null, false, fraction, null, 0L, false, 2015)));
                return Unit.INSTANCE;
            }
            case 19: {
                Map map = (Map) this.receiver;
                String key = (String) arg;
                Intrinsics.checkNotNullParameter("it", key);
                Long stored = (Long) map.get(key);
                // A missing key yields 0.
                return stored != null ? stored.longValue() : 0L;
            }
            case 18: {
                Holder holder = (Holder) this.receiver;
                JsonElement element = (JsonElement) arg;
                Intrinsics.checkNotNullParameter("it", element);
                holder.node = element;
                return Unit.INSTANCE;
            }
            case 17: {
                Renderer renderer = (Renderer) this.receiver;
                JsonElement element = (JsonElement) arg;
                Intrinsics.checkNotNullParameter("node", element);
                String source = (String) ImmutableListCopier.copyOf(renderer.source);
                renderer.render(element, source);
                return Unit.INSTANCE;
            }
            case 16: {
                Wildcard wildcard = (Wildcard) this.receiver;
                Token token = (Token) arg;
                Intrinsics.checkNotNullParameter("it", token);
                wildcard.getClass();
                // Returns "*" for every token; getClass only forces a null check on the receiver.
                return "*";
            }
            case 15: {
                Formatter formatter = (Formatter) this.receiver;
                int index = (Integer) arg;
                // A group named "Fruit" whose item is labelled "Apple" gives "Fruit: Apple".
                return formatter.groupName(index) + ": " + formatter.itemAt(index).label();
            }
            case 14: {
                DragState drag = (DragState) this.receiver;
                float delta = (Float) arg;
                AnimationValue current = drag.current;
                // The move is clamped so that current stays within 0 to max, and the amount
                // actually applied is returned. With current 80, max 100 and a delta of 30, the
                // applied amount is 20 and current ends at 100.
                float next = current.value() + delta;
                AnimationValue max = drag.max;
                if (next > max.value()) {
                    delta = max.value() - current.value();
                } else if (next < 0.0f) {
                    delta = -current.value();
                }
                current.setValue(current.value() + delta);
                return delta;
            }
            case 13: {
                StateHolder holder = (StateHolder) this.receiver;
                Dispatch dispatch = (Dispatch) arg;
                // A null holder makes this a no-op.
                if (holder != null) {
                    holder.state.setValue(dispatch);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Decoration decoration = (Decoration) this.receiver;
                ((Settings) arg).set(Placement.DEFAULT, new Anchor(Kind.Cursor, decoration.position(), Align.Middle, true));
                return Unit.INSTANCE;
            }
            case 11: {
                SessionState session = (SessionState) this.receiver;
                boolean active = (Boolean) arg;
                RouteChoice current = (RouteChoice) session.prefs;
                Intrinsics.checkNotNullParameter("current", current);
                // Acts only when the route is Bluetooth and the flag is true. It switches to the
                // built-in route, runs and clears the pending callback, stops Bluetooth audio, and
                // then runs the task runner if there is one.
                if (current == RouteChoice.Bluetooth && active) {
                    RouteChoice latest = (RouteChoice) session.prefs;
                    if (latest == RouteChoice.Bluetooth) {
                        session.prefs = RouteChoice.Builtin;
                        Callback pending = (Callback) session.extra;
                        if (pending != null) {
                            pending.run();
                        }
                        session.extra = null;
                        ((AudioRouteManager) session.primary).stopBluetoothAudio();
                        TaskRunner runner = (TaskRunner) session.cache;
                        if (runner != null) {
                            runner.run();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                KeyedCache keyedCache = (KeyedCache) this.receiver;
                // Every access to the entry happens under the cache lock. A null entry or key
                // throws, and a missing bucket is created and registered under the key before the
                // argument is inserted.
                synchronized (keyedCache.lock) {
                    CacheEntry entry = keyedCache.entry;
                    Intrinsics.checkNotNull(entry);
                    Object key = entry.key;
                    Intrinsics.checkNotNull(key);
                    int count = entry.count;
                    Bucket bucket = entry.bucket;
                    if (bucket == null) {
                        bucket = new Bucket();
                        entry.bucket = bucket;
                        entry.map.put(key, bucket);
                    }
                    entry.insert(arg, count, key, bucket);
                    return Unit.INSTANCE;
                }
            }
            case 9: {
                ChannelQueue queue = (ChannelQueue) this.receiver;
                Throwable cause = (Throwable) arg;
                // The queue is closed whatever the cause is; the cause is not used.
                queue.close(null);
                return Unit.INSTANCE;
            }
            case 8: {
                DataStore store = (DataStore) this.receiver;
                Lazy session = store.session;
                Throwable cause = (Throwable) arg;
                // A non-null cause is reported as a SyncError. The session is closed only if the
                // lazy value was already created, so completing never builds a session just to
                // close it.
                if (cause != null) {
                    store.errors.send(new SyncError(cause));
                }
                if (session.isInitialized()) {
                    ((Session) session.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ItemList list = (ItemList) this.receiver;
                Signal signal = (Signal) arg;
                Object[] items = list.items;
                int count = list.count;
                int index = 0;
                // Disposes the first count items in order; slots past count are left alone.
                while (index < count) {
                    ((Disposable) items[index]).dispose();
                    ++index;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                GuestCredential guest = (GuestCredential) this.receiver;
                StoredAuth stored = (StoredAuth) arg;
                Intrinsics.checkNotNullParameter("it", stored);
                // Builds a StoredAuth from the argument that carries this guest credential.
                return StoredAuth.copy(stored, null, null, guest, false, 11);
            }
            case 5: {
                StoredTokens tokens = (StoredTokens) this.receiver;
                StoredAuth stored = (StoredAuth) arg;
                Intrinsics.checkNotNullParameter("it", stored);
                // Builds a StoredAuth from the argument that carries these tokens.
                return StoredAuth.copy(stored, tokens, null, null, false, 14);
            }
            case 4: {
                Handle handle = (Handle) this.receiver;
                return QuickJs.j(handle, (Payload) arg);
            }
            case 3: {
                QuickJs quickJs = (QuickJs) this.receiver;
                QuickJs.e(quickJs, (Throwable) arg);
                return Unit.INSTANCE;
            }
            case 2: {
                Recorder recorder = (Recorder) this.receiver;
                Vector2 delta = (Vector2) arg;
                // Advances from the recorder's state by the delta, using the recorder's own
                // amount, and wraps the packed result.
                long advanced = recorder.advance(recorder.state, delta.value, recorder.amount);
                return new Vector2(advanced);
            }
            case 1: {
                Controller controller = (Controller) this.receiver;
                Event event = (Event) arg;
                ClipState clip = controller.clip;
                clip.event = event;
                Snapshot current;
                // Records the event first. A refresh happens only if one was pending, a current
                // snapshot exists and it differs from the anchor; the pending flag is cleared
                // either way.
                if (clip.pending && (current = clip.current()) != null && !clip.isSameAs(current, clip.anchor)) {
                    clip.dirty = true;
                    clip.refresh();
                }
                clip.pending = false;
                return Unit.INSTANCE;
            }
            // Index 0 has no body, so it leaves the switch and runs the code below.
            case 0: 
        }
        // Runs the sink; the sample argument is not used.
        ActionSink sink = (ActionSink) this.receiver;
        SampleValue sample = (SampleValue) arg;
        sink.run();
        return Unit.INSTANCE;
    }
}
