// Alias: i18n.Lang is the static holder the build-B guide page (PermissionGuidePage) names for the app's
// Chinese/English picker, app.notes.reorganize.Localizer; hands on to it.
package i18n;

import app.notes.reorganize.Localizer;

public final class Lang {
    private Lang() {
    }

    public static String pick(String zh, String en) {
        return Localizer.pick(zh, en);
    }
}
