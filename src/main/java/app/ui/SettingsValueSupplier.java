/*
 * Sends one fixed settings value to the callback, chosen by $field when b() runs. b() always
 * returns u6.b0_2.a, so callers receive the value only through the callback's j.
 */
package app.ui;

import app.chat.FindRoute;
import app.chat.SettingCategory;
import app.notes.reorganize.Localizer;

public final class SettingsValueSupplier implements j7.a_2 {
    public final int $field;
    public final j7.c_2 $callback;

    public SettingsValueSupplier(j7.c_2 action, int i) {
        this.$field = i;
        this.$callback = action;
    }

    @Override
    public final Object b() {
        int i = this.$field;
        j7.c_2 action = this.$callback;
        // each variant pushes a fixed value into the callback
        switch (i) {
            case 0:
                action.j(Boolean.TRUE);
                break;
            case 1:
                action.j(Boolean.FALSE);
                break;
            // Each call builds a new FindRoute around the localized label and does not reuse an
            // earlier one.
            case 2:
                FindRoute findRoute = new FindRoute(Localizer.localized("\u672a\u5f52", "unfiled"), null, false);
                action.j(findRoute);
                break;
            case 3:
                // Cases 3 and 4 pass the Android Settings intent action strings as plain strings.
                action.j("android.settings.ACCESSIBILITY_SETTINGS");
                break;
            case 4:
                action.j("android.settings.VOICE_INPUT_SETTINGS");
                break;
            case 5:
                action.j(SettingCategory.Account);
                break;
            // Cases 6 to 8 and any other value, including negative ones, all send Boolean.FALSE,
            // the same as case 1.
            case 6:
                action.j(Boolean.FALSE);
                break;
            case 7:
                action.j(Boolean.FALSE);
                break;
            case 8:
                action.j(Boolean.FALSE);
                break;
            default:
                action.j(Boolean.FALSE);
                break;
        }
        return u6.b0_2.a;
    }
}
