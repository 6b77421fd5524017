/*
 * The kinds of app.ui.ToolbarContent that no file in the knot creates (1 and the default), moved
 * here verbatim; kinds 0 (the project pane's menu, which RecordScreensKt creates) and 2 (the app-lock switch, which app/settings/SettingsRows.kt creates) stays in
 * ToolbarContent.java. Out of the build (README).
 */
/*
 * Builds four kinds of slot content that each take a scope, a composer and an int. Kind 0 is a
 * project's more-menu in the top bar. Kind 1 is an Add button or placeholder. Kind 2 is an
 * app-lock switch. Any other kind is a box that lays muted placeholder text under an inner field
 * while the text state is empty. source, target and settings are Object fields cast per branch, so
 * the arguments must match what that kind's branch expects or the casts fail.
 */
package app.ui;

import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import android.content.Context;

import app.config2.ChatSession;
import app.media2.StateSetter;
import app.notes.reorganize.Localizer;
import app.sayit.jobs.CapturedAction;
import app.sayit.jobs.Markup;
import app.sayit.jobs.MultiTask;
import app.ui2.ComposeStyles;
import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.SelectableOption;
import app.ui3.TextKt;
import app.ui3.TextTone;
import xyz.obvinex.sayit.SayItApp;

import java.util.List;

public final class ToolbarContentAppRoles implements j7.f_2 {
    public final int kind;
    public final boolean expanded;
    /**
     * Holds a u0.x0_2 for kinds 0 and 1, a j4.p_2 for kind 2 and a TextTone for the default
     * branch.
     */
    public final Object settings;
    public final Object source;
    public final Object target;

    /**
     * Used for kind 1 and the default branch. Kind 1 expects a v7.v_2 source, a Context target and
     * a u0.x0_2 settings. The default expects a v2.v_2 source, a String target and a TextTone
     * settings.
     */
    public ToolbarContentAppRoles(int kind, Object source, Object target, Object settings, boolean expanded) {
        this.kind = kind;
        this.expanded = expanded;
        this.source = source;
        this.target = target;
        this.settings = settings;
    }

    /**
     * Fixes kind 2. The boolean becomes expanded, which later forces the switch enabled whatever
     * the lock setting.
     */
    public ToolbarContentAppRoles(SayItApp sayItApp, boolean z, androidx.fragment.app.FragmentActivity lockSettings, kotlin.jvm.functions.Function0 onChanged) {
        this.kind = 2;
        this.source = sayItApp;
        this.expanded = z;
        this.settings = lockSettings;
        this.target = onChanged;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        switch (this.kind) {
            case 1: {
                androidx.compose.foundation.layout.RowScope layoutScope2 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer2 = (Composer) second;
                int intValue2 = ((Integer) third).intValue();
                k7.j_2.e("$this$QzPath", layoutScope2);
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // When expanded is false, the Add button is replaced by
                    // ComposeStyles.addPlaceholder and no MultiTask is built.
                    if (this.expanded) {
                        composer2.startReplaceGroup(2120060460);
                        String localized2 = Localizer.localized("加上", "Add");
                        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.source;
                        Context context = (Context) this.target;
                        MutableState state = (MutableState) this.settings;
                        // Only the scope and the context go through h, so a rebuild is triggered
                        // by those two or by O returning u0.m_2.a, never by the state alone.
                        boolean changed = composer2.changedInstance(coroutineScope) | composer2.changedInstance(context);
                        Object remembered = composer2.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new MultiTask(coroutineScope, context, state, 10);
                            composer2.updateRememberedValue(remembered);
                        }
                        ButtonComponentsKt.Button(localized2, (j7.a_2) remembered, null, null, false, false, composer2, 0, 124);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(2120082759);
                        ComposeStyles.addPlaceholder.h(composer2, 6);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return u6.b0_2.a;
            }
            default: {
                j7.e_2 inner = (j7.e_2) first;
                Composer composer4 = (Composer) second;
                int intValue4 = ((Integer) third).intValue();
                k7.j_2.e("inner", inner);
                // When bits 1–2 of the incoming int are both clear, they are filled from h(inner):
                // 4 if it reports true, 2 otherwise. An input of 1 becomes 5 or 3.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changedInstance(inner) ? 4 : 2;
                }
                // Mask 19 covers bits 0, 1 and 4. When R returns false, the branch calls U and
                // builds no box.
                if (composer4.shouldExecute((intValue4 & 19) != 18, intValue4 & 1)) {
                    TextFieldValue state = (TextFieldValue) this.source;
                    String name = (String) this.target;
                    TextTone tone = (TextTone) this.settings;
                    Modifier modifier = androidx.compose.foundation.layout.a_2.f(Modifier.Companion, Dimens.space48, 0.0F, 2);
                    boolean z2 = this.expanded;
                    Modifier padded = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, z2 ? 0 : Dimens.space12, 1);
                    MeasurePolicy measurePolicy = d0.n_2.d(g1.c_2.h, false);
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier2 = g1.a_2.c(padded, composer4);
                    f2.l_2.a.getClass();
                    Function0 constructor = f2.k_2.b;
                    // Box layout node: the placeholder text is shown under the inner field while it is empty
                    composer4.startReusableNode();
                    // When S is set, the node is created through the constructor; otherwise m0 is
                    // called. The measure policy, local map, hash and modifier are then written in
                    // that order.
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    u0.x_2.z(f2.k_2.f, measurePolicy, composer4);
                    u0.x_2.z(f2.k_2.e, localMap, composer4);
                    Function2 setHash = f2.k_2.g;
                    // The hash is written only when S is set or O's value differs from hashCode,
                    // so an unchanged hash on a later pass skips l.
                    if (composer4.getInserting() || !k7.j_2.a(composer4.rememberedValue(), Integer.valueOf(hashCode))) {
                        u0.a_2.l(hashCode, composer4, hashCode, setHash);
                    }
                    u0.x_2.z(f2.k_2.d, modifier2, composer4);
                    // Empty means zero length, so a single space counts as text and hides the
                    // placeholder.
                    if (state.a.f.length() == 0) {
                        composer4.startReplaceGroup(209976730);
                        long inkMuted = ColorPalette.inkMuted;
                        // The placeholder is emitted before inner.h, so the inner field comes
                        // after it inside the same box.
                        TextKt.StyledText(name, tone, null, bridge.ComposeValues.color(inkMuted), 1, 2, 0, null, composer4, 224304, 452);
                    } else {
                        composer4.startReplaceGroup(-2087839187);
                    }
                    composer4.endReplaceGroup();
                    // Only bits 1–3 of the adjusted int are forwarded to the inner content; 5
                    // becomes 4.
                    inner.h(composer4, Integer.valueOf(intValue4 & 14));
                    // p(true) pairs with the c0 above, while the earlier p(false) pairs with the
                    // placeholder's a0.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return u6.b0_2.a;
            }
        }
    }
}
