/*
 * The entry screens under the names that build B's root content (SettingsSectionLambda kind 7)
 * calls: the splash while the sign-in state loads and the signed-out content. Build A names the
 * same composables AppUtils.bootScreen and AppUtils.appRoot; each name hands on to them.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import app.util.AppUtils;

import xyz.obvinex.sayit.SayItApp;

public final class EntryScreensKt {
    private EntryScreensKt() {}

    public static void LoadingScreen(int changed, Composer composer) {
        AppUtils.bootScreen(changed, composer);
    }

    public static void SignInScreen(SayItApp app, Composer composer, int changed) {
        AppUtils.appRoot(app, composer, changed);
    }
}
