/*
 * The two languages Strings.pick chooses between; only En selects English.
 */
package app.extract;

public enum Language {
    Zh,
    En
}
