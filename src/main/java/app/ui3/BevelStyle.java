/*
 * Names three bevel options, declared in the order Raised, Inset, None.
 */
package app.ui3;

public enum BevelStyle {
    Raised,
    Inset,
    None;

    BevelStyle() {
    }
}
