/*
 * Serves two roles over one state holder, chosen by mode. Mode 0 stores its two Integer arguments
 * as a Pair. Any other mode draws a two-option list for picking the tidied or the original
 * version, and writes the chosen key back into the same holder through a cached StateSetter.
 */
package app.ui2;

import app.notes.reorganize.Localizer;
import app.sayit.jobs.StateSetter;
import app.ui3.ButtonComponentsKt;
import app.ui3.LabelPair;

import collections.Lists;

import core.Pair;
import kotlin.Unit;

import functions.Action;
import functions.SuspendFunction2;

import java.util.List;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class VersionPicker implements SuspendFunction2 {
    public final int mode;
    public final MutableState selected;

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (mode) {
            case 0:
                // These casts only check that both arguments are Integers. A null or another type
                // throws before anything is stored, and the Pair keeps the boxed arguments as
                // passed.
                int unused = ((Integer) obj).intValue();
                int unused2 = ((Integer) changed).intValue();
                selected.setValue(new Pair(obj, changed));
                return Unit.INSTANCE;
            default:
                Composer qzComposerEx31 = (Composer) obj;
                int intValue54 = ((Integer) changed).intValue();
                // This lambda takes a composer and a bitmask, so the mask is tested with 3 instead
                // of 17. For 2, (2 & 3) == 2, so both arguments are 0 and false and the list is
                // skipped.
                if (qzComposerEx31.shouldExecute((intValue54 & 3) != 2, intValue54 & 1)) {
                    // The holder stores the keys doc and raw; only the labels shown to the user
                    // are localized.
                    List list2 = Lists.listOf(new LabelPair[]{new LabelPair("doc", Localizer.localized("整理稿", "Tidied")), new LabelPair("raw", Localizer.localized("原文", "Original"))});
                    String str9 = (String) selected.getValue();
                    // The StateSetter is rebuilt only when a different holder is passed, not when
                    // the holder's value changes.
                    boolean f7 = qzComposerEx31.changed(selected);
                    Object O24 = qzComposerEx31.rememberedValue();
                    if (f7 || O24 == ComposerKt.EMPTY) {
                        O24 = new StateSetter(selected, 14);
                        qzComposerEx31.updateRememberedValue(O24);
                    }
                    ButtonComponentsKt.SelectionList(list2, str9, (Action) O24, Localizer.localized("看哪一版", "Which version"), null, qzComposerEx31, 0);
                } else {
                    qzComposerEx31.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public VersionPicker(MutableState mutableState2, int i) {
        this.mode = i;
        this.selected = mutableState2;
    }
}
