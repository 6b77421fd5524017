/*
 * Lists three panel states, declared in the order Closed, Open, Closing.
 */
package app.ui3;

public enum PanelState {
    Closed,
    Open,
    Closing;
}
