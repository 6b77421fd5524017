/*
 * Five emphasis styles whose ordinals follow declaration order, ending with Danger.
 */
package app.ui3;

public enum Emphasis {
    Primary,
    Secondary,
    Tonal,
    Quiet,
    Danger
}
