/*
 * Final NavTab subtype declaring nothing beyond what NavTab provides.
 */
package app.nav;

import app.navbase.NavTab;

public final class NavDrawerItem extends NavTab { }
