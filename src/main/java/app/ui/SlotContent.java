/*
 * Supplies the body of two slots as one three-argument callback whose behaviour is fixed by kind,
 * which each constructor sets: kind 0 draws a pin switch for a ChatSession, and kind 1 draws a
 * back button for a RecordRoute unless expanded is set. Both constructors store their model in the
 * shared content field, and e casts it back according to kind. Each branch checks its layout scope
 * with k7.j_2.e. It emits controls only when composer.R accepts the bits of the third argument,
 * and otherwise calls composer.U.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.model.ProjectSummary;

import app.chat.AppViewModel;
import app.chat.RecordRoute;

import app.items.ClearSelectionAction;

import app.notes.reorganize.Localizer;

import app.ui3.ButtonComponentsKt;
import app.ui3.QzIcon;
import app.sayit.jobs.DispatchLambda;

public final class SlotContent implements j7.f_2 {
    public final int kind;
    /**
     * Holds a ChatSession when kind is 0 and a RecordRoute when kind is 1. Storing the other type
     * would make the cast in e throw ClassCastException.
     */
    public final Object content;
    /**
     * Holds the AppViewModel that is captured by whichever handler gets built.
     */
    public final AppViewModel onAction;
    public final boolean expanded;

    public SlotContent(ProjectSummary chat, AppViewModel viewModel, boolean expanded) {
        this.kind = 0;
        this.content = chat;
        this.onAction = viewModel;
        this.expanded = expanded;
    }

    public SlotContent(boolean expanded, AppViewModel viewModel, RecordRoute route) {
        this.kind = 1;
        this.expanded = expanded;
        this.onAction = viewModel;
        this.content = route;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ProjectSummary chatSession = (ProjectSummary) this.content;
                androidx.compose.foundation.layout.RowScope layoutScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                k7.j_2.e("$this$QzRow", layoutScope);
                // The second argument is false only when bit 16 of intValue is set and bit 1 is
                // clear. For example, 16 & 17 = 16 gives false, while 0 or 17 gives true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean pinned = chatSession.pinned;
                    AppViewModel viewModel = this.onAction;
                    // The toggle handler is rebuilt only when its inputs changed
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(chatSession);
                    Object onToggle = composer.rememberedValue();
                    if (changed || onToggle == Composer.Companion.getEmpty()) {
                        onToggle = new DispatchLambda(24, viewModel, chatSession);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The switch shows chatSession.pinned and receives !expanded as its seventh
                    // argument, so an expanded slot passes false there.
                    ButtonComponentsKt.LabeledSwitch(pinned, (j7.c_2) onToggle, null, null,
                            Localizer.localized("\u7f6e\u9876", "Pin"), null, !expanded, null, composer, 0, 428);
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
            }
            default: {
                RecordRoute route = (RecordRoute) this.content;
                androidx.compose.foundation.layout.RowScope layoutScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                k7.j_2.e("$this$QzTopBar", layoutScope2);
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Each branch opens a group with its own a0 key and closes it with p(false),
                    // so the group calls stay paired whichever branch runs. When expanded, nothing
                    // is placed inside the group.
                    if (expanded) {
                        composer2.startReplaceGroup(1293535601);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1897516944);
                        QzIcon qzIcon = QzIcon.Back;
                        String localized = Localizer.localized("\u8fd4\u56de", "Back");
                        AppViewModel appViewModel = this.onAction;
                        boolean changed = composer2.changedInstance(appViewModel) | composer2.changed(route);
                        Object onBack = composer2.rememberedValue();
                        if (changed || onBack == Composer.Companion.getEmpty()) {
                            // The back action captures the view model, the route and the constant
                            // 1. It is built anew when either input reports a change or the slot
                            // still holds the empty marker.
                            onBack = new ClearSelectionAction(appViewModel, route, 1);
                            composer2.updateRememberedValue(onBack);
                        }
                        ButtonComponentsKt.IconButton(qzIcon, localized, (j7.a_2) onBack, null, null, null, null, false, null, composer2, 6, 504);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return u6.b0_2.a;
            }
        }
    }
}
