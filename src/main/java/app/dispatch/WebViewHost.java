/*
 * A single j7.e_2 implementation that serves three renderings, chosen by kind according to which
 * constructor was used. The two-string constructor gives a labeled row, the Modifier constructor
 * gives framed content, and the SignInViewModel constructor gives the login web view. first and
 * second hold the constructor arguments as plain Objects, and h casts them back according to kind.
 */
package app.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import android.webkit.WebView;

import app.media.PlatformAccount;

import app.notes.ui.NoteScreens;


import app.ui3.ComponentsKt;

import sayit.text.UiLambda;

import u0.w_2;

import u6.b0_2;

public final class WebViewHost implements j7.e_2 {
    // 0: login web view, 1: framed content, 2: labeled row
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;

    /**
     * first and second become the two strings passed to NoteScreens.showLabeledRow, in that order.
     */
    public WebViewHost(int flags, String str, String str2, boolean enabled) {
        this.kind = 2;
        this.first = str;
        this.second = str2;
        this.enabled = enabled;
    }

    /**
     * first holds the Modifier and second holds the content lambda; h casts them back in exactly
     * that pairing.
     */
    public WebViewHost(Modifier modifier, boolean enabled, ComposableLambda content, int flags) {
        this.kind = 1;
        this.first = modifier;
        this.enabled = enabled;
        this.second = content;
    }

    /**
     * The array itself is stored, and the factory built in h receives this same array instance.
     */
    public WebViewHost(SignInViewModel signInViewModel, boolean enabled, WebView[] webViewArr) {
        this.kind = 0;
        this.first = signInViewModel;
        this.enabled = enabled;
        this.second = webViewArr;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                // shouldExecute is told whether the low two flag bits differ from 2, and is given
                // the lowest bit. When it returns false, the whole group is skipped.
                if (composer.shouldExecute((((Integer) p2).intValue() & 3) != 2, ((Integer) p2).intValue() & 1)) {
                    PlatformAccount platformAccount = ((SignInViewModel) this.first).account;
                    // The web view appears only when the host is enabled and an account was found.
                    // Otherwise an empty replace group with its own key keeps the group structure
                    // matched.
                    if (this.enabled && platformAccount != null) {
                        composer.startReplaceGroup(262630124);
                        boolean changed = composer.changedInstance(platformAccount) | composer.changedInstance((WebView[]) this.second);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The factory is rebuilt when the account or the array instance has
                        // changed, and on first composition when nothing is remembered yet.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new LoginWebViewFactory(platformAccount, (WebView[]) this.second);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        j7.c_2 action = (j7.c_2) rememberedValue;
                        Object rememberedValue2 = composer.rememberedValue();
                        // This second remembered lambda depends on no inputs, so it is created
                        // once and then reused.
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new UiLambda(13);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        j7.c_2 action2 = (j7.c_2) rememberedValue2;
                        androidx.compose.ui.viewinterop.a_2.a(action, androidx.compose.foundation.layout.a_2.c, action2, null, composer, 3120);
                    } else {
                        composer.startReplaceGroup(260467006);
                    }
                    // Closes whichever of the two replace groups was opened above.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return b0_2.a;
            case 1:
                // As in the labeled-row branch, the change flags come from a fixed constant rather
                // than from the Integer argument.
                int updateChangedFlags = w_2.A(433);
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                ComponentsKt.drawFramedContent(updateChangedFlags, (ComposableLambda) this.second, (Modifier) this.first, composer2, this.enabled);
                break;
            default:
                int updateChangedFlags2 = w_2.A(1);
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                NoteScreens.showLabeledRow((String) this.first, (String) this.second, this.enabled, composer3, updateChangedFlags2);
                break;
        }
        return b0_2.a;
    }
}
