/*
 * SwitchMaps turns these constants' ordinals 0 to 3 into cases 1 to 4.
 */
package app.chat;

public enum SearchAction {

    Hold,
    Save,
    Ask,
    Search;

}
