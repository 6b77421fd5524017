/*
 * Four status levels whose ordinals follow declaration order, Neutral through Error.
 */
package app.ui3;

public enum StatusLevel {
    Neutral,
    Done,
    Attention,
    Error
}
