/*
 * Three toggle states whose ordinals follow declaration order: On, Off, Need.
 */
package app.ui3;

public enum ToggleState {
    On,
    Off,
    Need
}
