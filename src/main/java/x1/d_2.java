package x1;

import android.view.KeyEvent;

import f2.n_2;

/**
 * Two key-event entry points, each returning a boolean result.
 */
public interface d_2 extends n_2
{
    boolean U(final KeyEvent event);
    
    boolean m(final KeyEvent event);
}
