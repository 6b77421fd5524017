/*
 * Keeps the list of MessageState entries plus an id counter. show appends a message with a fresh
 * id, and dismiss finds a message by that id and sets its visibility value to false without
 * removing it from the list.
 */
package app.ui3;

import java.util.ListIterator;

public final class SnackbarState {
    public final androidx.compose.runtime.snapshots.SnapshotStateList messages = new androidx.compose.runtime.snapshots.SnapshotStateList();
    public long nextId;

    /**
     * Queues a message under the next id. Bit 0x40 of {@code defaults} drops the detail text;
     * every tone except Error gets a duration of 4000.
     */
    public static void show(SnackbarState state, String message, StatusLevel tone, t5.u_2 action, String actionLabel, String detail, int defaults) {
        Long duration = null;
        String shownDetail = (defaults & 0x40) != 0 ? null : detail;
        k7.j_2.e("message", message);
        k7.j_2.e("tone", tone);
        // Pre-increment gives a new state's first message id 1 and the next id 2; MessageState
        // stores it as the timestamp that dismiss compares.
        long id = state.nextId += 1L;
        if (tone != StatusLevel.Error) {
            duration = 4000L;
        }
        state.messages.add(new MessageState(id, message, shownDetail, tone, action, actionLabel, duration));
    }

    public final void dismiss(long id) {
        Object obj;
        ListIterator listIterator = this.messages.listIterator();
        while (true) {
            ListIterator stateIterator = listIterator;
            if (!stateIterator.hasNext()) {
                obj = null;
                break;
            }
            obj = stateIterator.next();
            // The search stops at the first match. An unknown id, or a message whose state is
            // null, leaves everything unchanged.
            if (((MessageState) obj).timestamp == id) {
                break;
            }
        }
        MessageState messageState = (MessageState) obj;
        if (messageState != null) {
            androidx.compose.animation.core.MutableTransitionState visibilityState = messageState.state;
            if (visibilityState != null) {
                visibilityState.setTargetState(Boolean.FALSE);
            }
        }
    }
}
