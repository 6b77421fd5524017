/*
 * Draws speech-related settings rows from a PrefsHolder. Variant 0 gives a single switch for
 * opening straight into talking. Any other variant gives a Recording block: a headset-or-phone
 * switch row framed by two subtitles. Both switches read their current value from prefs and build
 * a SpeechPreferenceToggle carrying prefs, onChange and a code (1 or 0), rebuilt when either
 * capture is reported changed.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import android.content.SharedPreferences;

import app.ui3.ButtonComponentsKt;
import app.ui3.ComposeSections;

import app.compose2.g1_2;
import app.compose2.p0_2;

import j7.a_2;
import j7.c_2;
import j7.f_2;

import k7.j_2;

import app.notes.reorganize.Localizer;

import prefs.PrefsHolder;


import u6.b0_2;
import u6.l_2;

public final class SpeechSettingsContent implements f_2 {
    public final int variant;
    public final PrefsHolder prefs;
    public final a_2 onChange;

    public SpeechSettingsContent(PrefsHolder prefs, a_2 onChange, int variant) {
        this.variant = variant;
        this.prefs = prefs;
        this.onChange = onChange;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    g1_2 scope = (g1_2) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    j_2.e("$this$QzPath", scope);
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Read directly from the underlying SharedPreferences under
                        // "open-to-speak"; it is false when the key has never been stored.
                        boolean openToSpeak = ((SharedPreferences) prefs.preferences).getBoolean("open-to-speak", false);
                        // prefs is checked with composer.h and onChange with composer.f. With
                        // bitwise | both calls always run, and either change yields a new toggle.
                        boolean changed = composer.changedInstance(prefs) | composer.changed(onChange);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == Composer.Companion.getEmpty()) {
                            onToggle = new SpeechPreferenceToggle(prefs, onChange, 1);
                            composer.updateRememberedValue(onToggle);
                        }
                        ButtonComponentsKt.LabeledSwitch(openToSpeak, (c_2) onToggle, null, null,
                                Localizer.localized("打开即说", "Open straight into talking"),
                                new l_2("OFF", "ON"), false, null, composer, 196608, 460);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
            default:
                {
                    p0_2 scope = (p0_2) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    j_2.e("$this$QzSentence", scope);
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The subtitle, the switch row and the closing "." subtitle are issued in
                        // this order, so reordering these calls reorders what is drawn.
                        ComposeSections.drawSubtitle(Localizer.localized("录音", "Recording"), composer, 0);
                        String label = Localizer.localized("自动在耳机与机身之间选", "picks between headset and phone");
                        // Read on every drawing pass, so the row reflects prefs at that moment
                        // rather than a value held in this instance.
                        boolean picking = prefs.pickBetweenHeadsetAndPhone();
                        boolean changed = composer.changedInstance(prefs) | composer.changed(onChange);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == Composer.Companion.getEmpty()) {
                            onToggle = new SpeechPreferenceToggle(prefs, onChange, 0);
                            composer.updateRememberedValue(onToggle);
                        }
                        ComposeSections.drawSwitchRow(label, picking, (c_2) onToggle, null, false, composer, 0);
                        ComposeSections.drawSubtitle(Localizer.localized("。", "."), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
        }
    }
}
