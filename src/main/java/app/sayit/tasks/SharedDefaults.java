/*
 * Movement is allowed in both directions by default, while implementers supply isActive, run and
 * dispatchDelta.
 */
package app.sayit.tasks;

public interface SharedDefaults {
    default boolean canMoveForward() {
        return true;
    }

    default boolean canMoveBackward() {
        return true;
    }

    boolean isActive();

    Object run(y.u0_2 priority, SayItCoroutine block, a7.c_2 continuation);

    float dispatchDelta(float delta);
}
