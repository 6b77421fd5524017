/*
 * The two text languages, Chinese and English, that Localizer picks between.
 */
package app.message;

public enum Language {
    ZH,
    EN;

    private Language() {}
}
