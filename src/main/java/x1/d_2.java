/*
 * Node interface with two KeyEvent methods, U and m, each returning a boolean.
 */
package x1;

import android.view.KeyEvent;

import androidx.compose.ui.node.DelegatableNode;

public interface d_2 extends DelegatableNode
{
    boolean U(final KeyEvent event);
    
    boolean m(final KeyEvent event);
}
