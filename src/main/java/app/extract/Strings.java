package app.extract;

/**
 * The app's user-facing copy in both languages, picked by {@link #language},
 * which defaults to {@link Language#Zh}.
 */
public abstract class Strings {
    /**
     * Volatile, so a change made on one thread is seen by pick calls on other threads.
     */
    public static volatile Language language = Language.Zh;

    public static final String pick(String zh, String en) {
        if (language == Language.En) {
            return en;
        }
        return zh;
    }
}
