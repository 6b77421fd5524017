/*
 * Kind 1 of app.store.HoldAndDrawTask (a draw only while dragging or scrolling, over
 * app.ui2.StateHolder, a copy of Compose's text field state that stays out), which no file creates;
 * moved here verbatim. Out of the build (README).
 */
package app.store;

import app.ui2.StateHolder;

final class HoldAndDrawTaskAppRoles {
    static Object j(int kind, Object target, long value, Object obj) {
        switch (kind) {
            case 1:
                StateHolder stateHolder = (StateHolder) target;
                p1.d_2 drawScope = (p1.d_2) obj;
                if (((Boolean) stateHolder.dragging.getValue()).booleanValue() || ((Boolean) stateHolder.scrolling.getValue()).booleanValue()) {
                    p1.d_2.l(drawScope, value, 0L, 0L, 126);
                }
                return u6.b0_2.a;
        }
        return null;
    }
}
