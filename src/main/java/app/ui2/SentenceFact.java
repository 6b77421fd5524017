/*
 * Draws one settings sentence with an inline notification toggle, chosen by kind: kind 0 reads
 * prefs.whenDue and any other kind reads prefs.whenOrganized. Each sentence is a leading text, a
 * toggle that shows the current preference, and a trailing text, all passed through
 * Localizer.localized. The toggle's handler is stored through the composer and rebuilt only when
 * onToggle changes or O() returns the u0.m_2.a marker.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import app.notes.reorganize.Localizer;

import app.sync2.Prefs;

import app.ui3.ComposeSections;

public final class SentenceFact implements j7.f_2 {
    public final int kind;
    public final Prefs prefs;
    public final kotlin.jvm.functions.Function2 onToggle;

    public SentenceFact(Prefs prefs, kotlin.jvm.functions.Function2 onToggle, int i) {
        this.kind = i;
        this.prefs = prefs;
        this.onToggle = onToggle;
    }

    // Kind 0 is the "when due" sentence, the other the "when organized" one.
    @Override
    public final Object e(Object o1, Object o2, Object o3) {
        int kind = this.kind;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        switch (kind) {
            case 0:
                // Drawing happens only when R returns true; otherwise U is called and the branch
                // returns without reading prefs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ComposeSections.sentenceText(Localizer.localized("到点用", "When due, use"), composer, 0);
                    String strLocalized = Localizer.localized("通知", "notification");
                    boolean z = this.prefs.reminders;
                    kotlin.jvm.functions.Function2 handler = this.onToggle;
                    boolean handlerChanged = composer.changed(handler);
                    Object toggle = composer.rememberedValue();
                    // Without this check a new ToggleHandler would be built on every pass. The
                    // stored one is reused while handlerChanged is false and O() returns anything
                    // other than u0.m_2.a.
                    if (handlerChanged || toggle == Composer.Companion.getEmpty()) {
                        // ToggleHandler gets index 1 for the due sentence, while the organized
                        // sentence uses 0, so its index runs opposite to this class's kind.
                        toggle = new ToggleHandler(1, handler);
                        composer.updateRememberedValue(toggle);
                    }
                    ComposeSections.sentenceToggle(strLocalized, z, (j7.c_2) toggle, null, false, composer, 0);
                    ComposeSections.sentenceText(Localizer.localized("叫我。", ""), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
            default:
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ComposeSections.sentenceText(Localizer.localized("整理好了用", "When organized, use"), composer, 0);
                    String strLocalized = Localizer.localized("通知", "notification");
                    boolean z = this.prefs.organizedAlerts;
                    kotlin.jvm.functions.Function2 handler = this.onToggle;
                    boolean handlerChanged = composer.changed(handler);
                    Object toggle = composer.rememberedValue();
                    if (handlerChanged || toggle == Composer.Companion.getEmpty()) {
                        toggle = new ToggleHandler(0, handler);
                        composer.updateRememberedValue(toggle);
                    }
                    ComposeSections.sentenceToggle(strLocalized, z, (j7.c_2) toggle, null, false,
                            composer, 0);
                    ComposeSections.sentenceText(Localizer.localized("说一声。", ""), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
        }
    }
}
