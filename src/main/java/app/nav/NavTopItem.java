/*
 * NavItem subtype whose applyTo passes this item to the animator's animate.
 */
package app.nav;

import app.navanim.NavAnimator;
import app.navbase.NavItem;

public final class NavTopItem extends NavItem {
    @Override
    public final void applyTo(NavAnimator animator) {
        animator.animate(this);
    }
}
