/*
 * The two display languages that Localizer switches between; ZH is the default.
 */
package app.notes.reorganize;

public enum Language {
    ZH,
    EN
}
