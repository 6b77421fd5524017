/*
 * Variant 0 of app.ui.NavBarContent (the top bar's Search and Settings buttons), which no file creates,
 * moved here verbatim; the route branch (variant 1, which RecordingPage creates) stays in
 * NavBarContent.java. Out of the build (README).
 */
/*
 * Supplies composable content for two call sites, chosen by variant: variant 0 draws a top bar's
 * search and settings icon buttons, and any other variant draws the screen for one route. Both
 * branches get the receiver or route, a composer and an int of change flags through e, and return
 * u6.b0_2.a. The navigator is shared by every button action and route screen. The count both
 * labels the settings button and is passed on to RouteItem.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.compose2.g1_2;

import app.ui3.Tone;

public final class NavBarContentAppRoles implements j7.f_2 {

    public final int variant;

    public final app.chat.Navigator navigator;

    public final int count;

    public NavBarContentAppRoles(app.chat.Navigator navigator, int count, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.count = count;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // The variant is fixed at construction: 0 selects the top bar branch, and every other
        // value selects the route branch.
        switch (variant) {
            case 0:
                k7.j_2.e("$this$QzTopBar", (g1_2) obj);
                // Content is drawn only when composer.R returns true, and composer.U runs
                // otherwise. The second argument is false only when bits 1 and 16 of changed equal
                // exactly 16: changed 16 gives false, while 0 or 17 gives true.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String searchLabel = app.notes.reorganize.Localization.localized("搜索", "Search");
                    app.chat.Navigator navigator = this.navigator;
                    boolean searchChanged = composer.changedInstance(navigator);
                    Object searchAction = composer.rememberedValue();
                    // A new NavAction is built and passed to composer.j0 only when composer.h
                    // reports navigator changed or composer.O returns u0.m_2.a. Otherwise the
                    // value from composer.O is reused as the click action.
                    if (searchChanged || searchAction == Composer.Companion.getEmpty()) {
                        searchAction = new ViewModelAction(navigator, 3);
                        composer.updateRememberedValue(searchAction);
                    }
                    app.ui3.Components.IconButton(app.ui3.AppIcon.Search, searchLabel, (j7.a_2) searchAction, null, null, null, null, false, null, composer, 6, 504);
                    int count = this.count;
                    // Both labels depend on count > 0. With count 3 the English text is "Settings,
                    // 3 need attention". With zero or a negative count it is plain "Settings".
                    String label = count > 0 ? u0.a_2.g("设置，", count, " 件要处理") : "设置";
                    String settingsLabel = app.notes.reorganize.Localization.localized(label, count > 0 ? "Settings, " + count + " need attention" : "Settings");
                    boolean settingsChanged = composer.changedInstance(navigator);
                    Object settingsAction = composer.rememberedValue();
                    if (settingsChanged || settingsAction == Composer.Companion.getEmpty()) {
                        settingsAction = new ViewModelAction(navigator, 4);
                        composer.updateRememberedValue(settingsAction);
                    }
                    // The Amber tone is passed only when count > 0, and null otherwise, matching
                    // the label choice above.
                    app.ui3.Components.IconButton(app.ui3.AppIcon.Settings, settingsLabel, (j7.a_2) settingsAction, null, count > 0 ? Tone.Amber : null, null, null, false, null, composer, 6, 488);
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
        }
    }
}
