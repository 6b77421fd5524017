package app.message;

/**
 * The process-wide language choice and the zh/en pick behind user-facing
 * text.
 */
public abstract class Localizer {

    /** Starts as Chinese; volatile so every thread sees a change. */
    public static volatile Language language = Language.ZH;

    public static boolean isEnglish() {
        return language == Language.EN;
    }

    /** Returns en when the language is English, otherwise zh. */
    public static final String pick(String zh, String en) {
        // Every value but EN, ZH included, gives the Chinese text.
        return isEnglish() ? en : zh;
    }
}
