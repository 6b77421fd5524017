/*
 * Node that implements d_2 by wrapping each KeyEvent in b_2. U hands the wrapper to handler s and
 * m hands it to handler t, and each returns the handler's Boolean result. When the matching
 * handler is null, the method returns false without calling anything.
 */
package x1;

import android.view.KeyEvent;

import g1.o_2;

public final class e_2 extends o_2 implements d_2
{
    public j7.c_2 s;
    public j7.c_2 t;
    
    @Override
    public final boolean U(final KeyEvent keyEvent) {
        final j7.c_2 handler = this.s;
        boolean handled;
        if (handler != null) {
            handled = (Boolean)handler.j(new b_2(keyEvent));
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    @Override
    public final boolean m(final KeyEvent keyEvent) {
        final j7.c_2 handler = this.t;
        boolean handled;
        if (handler != null) {
            handled = (Boolean)handler.j(new b_2(keyEvent));
        }
        else {
            handled = false;
        }
        return handled;
    }
}
