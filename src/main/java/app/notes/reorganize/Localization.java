// Alias: app.notes.reorganize.Localization is the app's app.notes.reorganize.Localizer under the name the list screens call; hands on to it.
package app.notes.reorganize;

public final class Localization {
    private Localization() {
    }

    public static String localized(String chinese, String english) {
        return Localizer.localized(chinese, english);
    }
}
