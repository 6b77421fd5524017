/*
 * Holds a singleton INSTANCE plus a shared animation spec from w.c_2.h(7, null) and one
 * DefaultBehavior.
 */
package app.sayit.tasks;

public final class DragController {

    public static final DragController INSTANCE = new DragController();

    public static final w.m0_2 animationSpec = w.c_2.h(7, null);

    public static final DefaultBehavior behavior = new DefaultBehavior();
}
