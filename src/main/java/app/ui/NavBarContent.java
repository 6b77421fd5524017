/*
 * Supplies composable content for two call sites, chosen by variant: variant 0 draws a top bar's
 * search and settings icon buttons, and any other variant draws the screen for one route. Both
 * branches get the receiver or route, a composer and an int of change flags through e, and return
 * u6.b0_2.a. The navigator is shared by every button action and route screen. The count both
 * labels the settings button and is passed on to RouteItem.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.ui3.Tone;

public final class NavBarContent implements j7.f_2 {

    public final int variant;

    public final app.chat.AppViewModel navigator;

    public final int count;

    public NavBarContent(app.chat.AppViewModel navigator, int count, int variant) {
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
                k7.j_2.e("$this$QzTopBar", (androidx.compose.foundation.layout.RowScope) obj);
                // Content is drawn only when composer.R returns true, and composer.U runs
                // otherwise. The second argument is false only when bits 1 and 16 of changed equal
                // exactly 16: changed 16 gives false, while 0 or 17 gives true.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String searchLabel = app.notes.reorganize.Localization.localized("搜索", "Search");
                    app.chat.AppViewModel navigator = this.navigator;
                    boolean searchChanged = composer.changedInstance(navigator);
                    Object searchAction = composer.rememberedValue();
                    // A new NavAction is built and passed to composer.j0 only when composer.h
                    // reports navigator changed or composer.O returns u0.m_2.a. Otherwise the
                    // value from composer.O is reused as the click action.
                    if (searchChanged || searchAction == Composer.Companion.getEmpty()) {
                        searchAction = new ViewModelAction(navigator, 3);
                        composer.updateRememberedValue(searchAction);
                    }
                    app.ui3.ButtonComponentsKt.IconButton(app.ui3.QzIcon.Search, searchLabel, (j7.a_2) searchAction, null, null, null, null, false, null, composer, 6, 504);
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
                    app.ui3.ButtonComponentsKt.IconButton(app.ui3.QzIcon.Settings, settingsLabel, (j7.a_2) settingsAction, null, count > 0 ? Tone.Amber : null, null, null, false, null, composer, 6, 488);
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
            default:
                app.chat.Route route = (app.chat.Route) obj;
                k7.j_2.e("r", route);
                // When bits 2 and 4 of changed are both clear, bit 4 is set if composer.f reports
                // route changed, and bit 2 is set otherwise. For example, changed 0 becomes 4 or
                // 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(route) ? 4 : 2;
                }
                // This branch tests the mask 19, so changed 18 gives false and any other
                // combination of those bits gives true.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // NoteRoute and PageRoute each get their own screen. Any other route falls
                    // through to RouteItem, the only screen that also receives count. Each branch
                    // opens with its own composer.a0 constant and is closed by one
                    // composer.p(false).
                    boolean isNote = route instanceof app.chat.RecordRoute;
                    app.chat.AppViewModel navigator = this.navigator;
                    if (isNote) {
                        composer.startReplaceGroup(654263656);
                        // changed << 3 & 112 moves the route's flag bits up three places. For
                        // example, changed 4 becomes 32.
                        app.items.NotePanelsKt.showNoteScreen(navigator, (app.chat.RecordRoute) route, null, composer, changed << 3 & 112);
                        composer.endReplaceGroup();
                    } else if (route instanceof app.chat.ItemModelAlt) {
                        composer.startReplaceGroup(654265605);
                        app.ui2.PageScreens.showPage(navigator, (app.chat.ItemModelAlt) route, null, composer, changed << 3 & 112);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(654267212);
                        RecordScreensKt.RouteItem(navigator, route, this.count, null, composer, changed << 3 & 112);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
        }
    }
}
