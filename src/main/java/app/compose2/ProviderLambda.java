/*
 * Three composable factories, each keeping a StateHolder over one SystemInsets field of the
 * current ThemeHost, chosen by kind: c for 0, e for 1 and f for any other value. Each call finds
 * the host through HorizontalArrangement.current and opens a group with the same fixed key, which
 * p(false) closes before the return. The holder is rebuilt only on the first run or when f reports
 * a different host.
 */
package app.compose2;

import java.util.WeakHashMap;

import functions.Function3;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import androidx.compose.ui.Modifier;

/**
 * kind is fixed per instance; only 0 and 1 have their own branches, and every other value takes
 * the f field.
 */
public final class ProviderLambda implements Function3 {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Object emptyMarker = ComposerKt.EMPTY;
        switch (kind) {
            case 0: {
                Modifier modifier2 = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(359872873);
                WeakHashMap hostCache = ThemeHost.u;
                ThemeHost themeHostCurrent = HorizontalArrangement.current(composer);
                boolean hostChanged = composer.changed(themeHostCurrent);
                Object remembered = composer.rememberedValue();
                // With the same host, the stored StateHolder comes back unchanged, so if the
                // host's c field is later reassigned, the holder still wraps the earlier
                // SystemInsets object.
                if (hostChanged || remembered == emptyMarker) {
                    SystemInsets insets = themeHostCurrent.c;
                    remembered = new StateHolder(insets);
                    composer.updateRememberedValue(remembered);
                }
                StateHolder stateHolder = (StateHolder) remembered;
                composer.endReplaceGroup();
                return stateHolder;
            }
            case 1: {
                Modifier modifier22 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer2.startReplaceGroup(359872873);
                WeakHashMap hostCache2 = ThemeHost.u;
                ThemeHost themeHostCurrent2 = HorizontalArrangement.current(composer2);
                boolean hostChanged2 = composer2.changed(themeHostCurrent2);
                Object remembered2 = composer2.rememberedValue();
                if (hostChanged2 || remembered2 == emptyMarker) {
                    // Same steps as kind 0, but the holder wraps the host's e insets.
                    SystemInsets insets2 = themeHostCurrent2.e;
                    remembered2 = new StateHolder(insets2);
                    composer2.updateRememberedValue(remembered2);
                }
                StateHolder stateHolder2 = (StateHolder) remembered2;
                composer2.endReplaceGroup();
                return stateHolder2;
            }
            default: {
                Modifier modifier23 = (Modifier) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer3.startReplaceGroup(359872873);
                WeakHashMap hostCache3 = ThemeHost.u;
                ThemeHost themeHostCurrent3 = HorizontalArrangement.current(composer3);
                boolean hostChanged3 = composer3.changed(themeHostCurrent3);
                Object remembered3 = composer3.rememberedValue();
                if (hostChanged3 || remembered3 == emptyMarker) {
                    // Same steps again, wrapping the host's f insets; this branch also catches any
                    // kind above 1.
                    SystemInsets insets3 = themeHostCurrent3.f;
                    remembered3 = new StateHolder(insets3);
                    composer3.updateRememberedValue(remembered3);
                }
                StateHolder stateHolder3 = (StateHolder) remembered3;
                composer3.endReplaceGroup();
                return stateHolder3;
            }
        }
    }
}
