/*
 * Undoes one earlier registration, chosen by kind, using first and second as the two captured
 * operands that run() casts to the types its case expects. Depending on kind it detaches view
 * tracking, unregisters configuration callbacks, hands a pending flow value to a state owner, or
 * removes an entry from a listener set, throttle state or item registry. Beyond its three final
 * fields it holds no state, so kind must be paired with operands of matching types or the casts in
 * run() throw ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.editing.ListenerSet;
import app.flow.collect.FlowSubscription;
import app.flow.collect.FlowValue;
import app.flow.collect.StateOwner;
import app.functions.Action;
import app.items.AnimatedItem;
import app.items.ItemKey;
import app.items.ItemRecord;
import app.items.ItemRegistry;
import app.items.ItemSlot;
import app.items.ThrottleState;
import app.platform.ConfigCallback;
import app.platform.ResourceConfigCallback;
import app.runtime.Disposable;
import app.runtime.MutableValue;
import app.views.ViewHelpers;
import app.views.ViewTags;

import java.util.WeakHashMap;

public final class CleanupRunnable implements Disposable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CleanupRunnable(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                ViewTracker viewTracker = (ViewTracker) obj2;
                View view = (View) obj;
                // The count lives on the tracker and is shared by every cleanup made for it; for
                // example with refCount 2 the first run leaves 1 and keeps the tag, and the second
                // reaches 0 and tears everything down.
                int i10 = viewTracker.refCount - 1;
                viewTracker.refCount = i10;
                if (i10 == 0) {
                    WeakHashMap weakHashMap = ViewTags.tags;
                    ViewHelpers.setTag(view, null);
                    ViewTags.setListener(view, null);
                    view.removeOnAttachStateChangeListener(viewTracker.listener);
                    return;
                }
                return;
            case 1:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ConfigCallback) obj);
                return;
            case 2:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ResourceConfigCallback) obj);
                return;
            case 3:
                MutableValue mutableValue = (MutableValue) obj2;
                FlowValue flowValue = (FlowValue) mutableValue.getValue();
                // An empty slot does nothing, and because the value is cleared below, running
                // twice emits at most once.
                if (flowValue != null) {
                    FlowSubscription flowSubscription = new FlowSubscription(flowValue);
                    StateOwner stateOwner = (StateOwner) obj;
                    // The state owner is optional; without one the value is still cleared, so it
                    // is dropped without being emitted.
                    if (stateOwner != null) {
                        stateOwner.emit(flowSubscription);
                    }
                    mutableValue.setValue((Object) null);
                    return;
                }
                return;
            case 4:
                ((ListenerSet) obj2).listeners.remove((Action) obj);
                return;
            case 5:
                ThrottleState throttleState = (ThrottleState) obj2;
                AnimatedItem animatedItem = (AnimatedItem) obj;
                throttleState.items.discard(animatedItem);
                return;
            case 6:
                ((ItemRegistry) obj2).children.remove((ItemRegistry) obj);
                return;
            case 7:
                ItemRegistry itemRegistry = (ItemRegistry) obj2;
                // The record is read when the cleanup runs, not when it was created; if the slot
                // has no record by then, no key is removed.
                ItemRecord itemRecord = (ItemRecord) ((ItemSlot) obj).record.getValue();
                if (itemRecord != null) {
                    itemRegistry.activeKeys.remove(itemRecord.key);
                    return;
                }
                return;
            // Every kind other than 0 to 7, negatives included, lands here and must carry an
            // ItemRegistry and an ItemKey.
            default:
                ((ItemRegistry) obj2).activeKeys.remove((ItemKey) obj);
                return;
        }
    }
}
