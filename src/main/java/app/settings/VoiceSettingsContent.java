/*
 * Two composable bodies for voice settings stored in SharedPreferences through an EntrySettings
 * holder. Variant 0 draws an on/off switch for the "open-to-speak" key. Any other value draws a
 * sentence made of a "Recording" title, a selectable row for the "auto-mic" key and a closing full
 * stop. Both bodies read their boolean with a false default on each run. Both pass a
 * PreferenceSaver, built from the holder and onChange, as the change action, so that saver handles
 * every toggle.
 */
package app.settings;

import android.content.SharedPreferences;
import app.notes.reorganize.Localizer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.FlowRowScope;
import app.ui3.ComponentsKt;
import app.ui3.QzComponents;
import core.Pair;
import kotlin.Unit;
import functions.Action;
import functions.Callback;
import functions.Invocable;
import intrinsics.Intrinsics;
import app.draft.EntrySettings;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

public final class VoiceSettingsContent implements Invocable {
    public final int variant;
    public final EntrySettings prefs;
    /**
     * Given to each PreferenceSaver; an unequal function instance rebuilds the cached saver.
     */
    public final kotlin.jvm.functions.Function0 onChange;

    public VoiceSettingsContent(EntrySettings preferenceStore, kotlin.jvm.functions.Function0 callback, int i) {
        this.variant = i;
        this.prefs = preferenceStore;
        this.onChange = callback;
    }

    @Override // functions.Invocable
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Object empty = ComposerCompanion.Empty;
        int i = this.variant;
        kotlin.jvm.functions.Function0 onChange = this.onChange;
        EntrySettings prefs = this.prefs;
        switch (i) {
            case 0:
                RowScope composeScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter("$this$QzPath", composeScope);
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // A missing key reads as false, so the switch shows off until the key is
                    // written.
                    boolean z = ((SharedPreferences) prefs.prefs).getBoolean("open-to-speak", false);
                    boolean changedInstance = composer.changedInstance(prefs) | composer.changed(onChange);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == empty) {
                        // Saver code 0 belongs to this switch, and the sentence variant uses 1.
                        rememberedValue = new PreferenceSaver(prefs, onChange, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The Pair supplies the OFF and ON texts for the two switch states.
                    QzComponents.toggleSwitch(z, (Action) rememberedValue, null, null, Localizer.pick("打开即说", "Open straight into talking"), new Pair("OFF", "ON"), false, null, composer, 196608, 460);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                FlowRowScope sentenceScope = (FlowRowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter("$this$QzSentence", sentenceScope);
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    ComponentsKt.titleText(Localizer.pick("录音", "Recording"), composer2, 0);
                    String pick = Localizer.pick("自动在耳机与机身之间选", "picks between headset and phone");
                    // Read on each run, so the row shows the value stored at composition time; a
                    // missing key gives false.
                    boolean isAutoSelect = prefs.prefs.getBoolean("auto-mic", false);
                    boolean changedInstance2 = composer2.changedInstance(prefs) | composer2.changed(onChange);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new PreferenceSaver(prefs, onChange, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ComponentsKt.SelectableRow(pick, isAutoSelect, (Action) rememberedValue2, null, false, composer2, 0);
                    // The closing punctuation is emitted as its own title piece after the row.
                    ComponentsKt.titleText(Localizer.pick("。", "."), composer2, 0);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
