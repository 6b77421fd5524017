/*
 * Composable content for IntakeActivity, with three branches chosen by mode. Mode 0 starts a
 * remembered ClipSummary effect and then draws the activity's content. Mode 1 emits a layout node
 * by hand and shows a panel with a status line. The default mode only draws the activity's
 * content, and the two-argument constructor always builds that mode.
 */
package app.recording2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.ScreenContentLambda;


import i18n.Lang;

import app.ui3.ComponentsKt;


import xyz.obvinex.sayit.entry.IntakeActivity;

public final class IntakeActivityContent implements j7.e_2 {

    public final int mode;
    public final IntakeActivity activity;

    public IntakeActivityContent(IntakeActivity intakeActivity, int mode, byte marker) {
        this.mode = mode;
        this.activity = intakeActivity;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        boolean visible;
        kotlin.Unit unit = u6.b0_2.a;
        switch (this.mode) {
            case 0:
                int changed = ((Number) changedArg).intValue();
                int stable = IntakeActivity.STABLE;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean activityChanged = composer.changedInstance(this.activity);
                    Object effect = composer.rememberedValue();
                    // The ClipSummary effect is rebuilt when a different activity instance arrives
                    // or the slot is empty, so a new activity never reuses an effect bound to the
                    // old one.
                    if (activityChanged || effect == Composer.Companion.getEmpty()) {
                        effect = new ClipSummary(this.activity, null, 0);
                        composer.updateRememberedValue(effect);
                    }
                    u0.w_2.e((j7.e_2) effect, unit, composer);
                    this.activity.Content(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                int boxChanged = ((Number) changedArg).intValue();
                int boxStable = IntakeActivity.STABLE;
                Composer boxComposer = (Composer) composerArg;
                if (boxComposer.shouldExecute((boxChanged & 3) != 2, boxChanged & 1)) {
                    MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.l, false);
                    int key = Long.hashCode(boxComposer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = boxComposer.getCurrentCompositionLocalMap();
                    Modifier materialized = g1.a_2.c(androidx.compose.foundation.layout.a_2.c, boxComposer);
                    f2.l_2.a.getClass();
                    Function0 factory = f2.k_2.b;
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused, and its policy, locals and modifier are updated
                    // in place.
                    boxComposer.startReusableNode();
                    if (boxComposer.getInserting()) {
                        boxComposer.createNode(factory);
                    } else {
                        boxComposer.useNode();
                    }
                    u0.w_2.y(f2.k_2.f, boxPolicy, boxComposer);
                    u0.w_2.y(f2.k_2.e, locals, boxComposer);
                    Function2 keySetter = f2.k_2.g;
                    // The composite key hash is written only on insert or when it differs from the
                    // remembered one, which saves a write on each recomposition.
                    if (boxComposer.getInserting() || !k7.j_2.a(boxComposer.rememberedValue(), Integer.valueOf(key))) {
                        u0.a_2.l(key, boxComposer, key, keySetter);
                    }
                    u0.w_2.y(f2.k_2.d, materialized, boxComposer);
                    String status;
                    // The no-link message wins over statusText: with noTextFound true the panel
                    // shows that message even if statusText also holds text.
                    if (this.activity.getNoTextFound()) {
                        status = Lang.pick("剪贴板里没有可收的链接", "No link on the clipboard to save");
                    } else {
                        status = (String) this.activity.statusText.getValue();
                    }
                    // Visibility follows the status: noTextFound false with a null statusText
                    // gives visible false, and any non-null status shows the panel.
                    if (status != null) {
                        visible = true;
                    } else {
                        visible = false;
                    }
                    ComponentsKt.Panel(384, c1.l_2.d(-1952561888, new ScreenContentLambda(5, this.activity, status), boxComposer), null, boxComposer, visible);
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    boxComposer.endNode();
                } else {
                    boxComposer.skipToGroupEnd();
                }
                return unit;
            default:
                ((Number) changedArg).intValue();
                int contentStable = IntakeActivity.STABLE;
                this.activity.Content(u0.w_2.A(1), (Composer) composerArg);
                return unit;
        }
    }

    /**
     * Builds the default branch, which only draws the activity's content.
     */
    public IntakeActivityContent(IntakeActivity intakeActivity, int slot) {
        this.mode = 2;
        this.activity = intakeActivity;
    }
}
