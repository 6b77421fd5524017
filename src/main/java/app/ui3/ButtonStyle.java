/*
 * Enumerates three constants, Primary, Outline and Danger, in that ordinal order.
 */
package app.ui3;

public enum ButtonStyle {
    Primary,
    Outline,
    Danger
}
