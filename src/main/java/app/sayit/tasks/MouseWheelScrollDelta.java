/*
 * Immutable record of one wheel scroll: an amount packed into a long as a vector, the time it
 * happened, and whether it should be applied immediately. merge folds two deltas into one, and
 * equals, hashCode and toString give it value semantics.
 */
package app.sayit.tasks;

import geometry.Vector2;
import state.HashMix;

public final class MouseWheelScrollDelta {

    public final long value;

    public final boolean shouldApplyImmediately;

    public final long timeMillis;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other) {
        // The vectors are added and the later timestamp is kept, but only this delta's flag
        // survives; the other's flag is dropped.
        return new MouseWheelScrollDelta(Vector2.plus(value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta other = (MouseWheelScrollDelta) obj;
        // The packed values are compared through Vector2.sameAs rather than a raw long comparison,
        // together with the time and the flag.
        return Vector2.sameAs(value, other.value) && timeMillis == other.timeMillis && shouldApplyImmediately == other.shouldApplyImmediately;
    }

    public final int hashCode() {
        return Boolean.hashCode(shouldApplyImmediately) + HashMix.combine(Long.hashCode(value) * 31, 31, timeMillis);
    }

    public final String toString() {
        return "MouseWheelScrollDelta(value=" + Vector2.describe(value) + ", timeMillis=" + timeMillis + ", shouldApplyImmediately=" + shouldApplyImmediately + ")";
    }
}
