/*
 * Draws the due-date chip row for a to-do item as a Compose lambda with two bodies, chosen by
 * $r8$classId. The default body lays out a full-width flow row. Its content is a new instance of
 * this class with id 0 and the same captured values. Body 0 emits five chips in a fixed order:
 * Tomorrow, Next Mon, Pick a day, No date and Done. Four of them get click handlers that are
 * remembered in the composition and rebuilt only when the values they capture change. Pick a day
 * uses $onPickDay directly.
 */
package app.chat;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.notes.reorganize.Localizer;
import app.model.UpcomingItem;
import app.recording.ui.EditorViewModel;
import app.ui3.ComponentsKt;
import app.ui3.Dimens2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;


public final class FlowRowComposable implements Function3 {
    // 0: the date chips inside the flow row; otherwise: the flow row that holds them.
    public final int $r8$classId;
    /**
     * The pick callback is shared by the Tomorrow, Next Mon and No date handlers, so replacing it
     * rebuilds all three.
     */
    public final Function3 $onPick;
    public final EditorViewModel $state;
    public final UpcomingItem $item;
    public final Function0 $onPickDay;
    /**
     * Only the Done handler captures this state.
     */
    public final MutableState $expanded;

    /**
     * Both bodies read the same five captured values, and the row body forwards every one of them
     * to the chip body it creates.
     */
    public FlowRowComposable(Function3 onPick, EditorViewModel editorViewModel, UpcomingItem item, Function0 onPickDay, MutableState expanded, int classId) {
        this.$r8$classId = classId;
        this.$onPick = onPick;
        this.$state = editorViewModel;
        this.$item = item;
        this.$onPickDay = onPickDay;
        this.$expanded = expanded;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // The chips are skipped when the masked flags equal 16 and shouldExecute returns
                // false. For example, changed = 0x12 masks to 0x10, which is 16. skipToGroupEnd
                // then keeps what was emitted on the previous pass.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String tomorrow = Localizer.text("\u660e\u5929", "Tomorrow");
                    Function3 onPick = this.$onPick;
                    boolean changedPick = composer.changed(onPick);
                    EditorViewModel editorViewModel = this.$state;
                    boolean changedState = changedPick | composer.changedInstance(editorViewModel);
                    UpcomingItem item = this.$item;
                    boolean changedArgs = changedState | composer.changedInstance(item);
                    // rememberedValue yields the slot stored here on the previous composition, or
                    // the Empty sentinel on the first one. Either a changed input or Empty forces
                    // a new handler.
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changedArgs || remembered == empty) {
                        // The final argument differs between the two date chips: 0 here and 1 for
                        // Next Mon.
                        remembered = new DueDateAction((j7.f_2) onPick, editorViewModel, item, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ComponentsKt.ActionChip(tomorrow, (Function0) remembered, null, false, false, false, null, composer, 0, 252);
                    String nextMonday = Localizer.text("\u4e0b\u5468\u4e00", "Next Mon");
                    // changed compares onPick by equality, while changedInstance compares the view
                    // model and item by identity. An equal but different item object therefore
                    // still rebuilds the handler.
                    boolean changedArgs1 = composer.changed(onPick) | composer.changedInstance(editorViewModel) | composer.changedInstance(item);
                    // Remembered slots are matched by position, so the handlers must be read and
                    // stored in the same sequence on every pass. Inserting or reordering chips
                    // shifts every later slot.
                    Object remembered1 = composer.rememberedValue();
                    if (changedArgs1 || remembered1 == empty) {
                        remembered1 = new DueDateAction((j7.f_2) onPick, editorViewModel, item, 1);
                        composer.updateRememberedValue(remembered1);
                    }
                    ComponentsKt.ActionChip(nextMonday, (Function0) remembered1, null, false, false, false, null, composer, 0, 252);
                    // This chip has no remembered handler, so its callback is used as given on
                    // every pass.
                    ComponentsKt.ActionChip(Localizer.text("\u9009\u65e5\u5b50", "Pick a day"), this.$onPickDay, null, false, false, false, null, composer, 0,
                            252);
                    String noDate = Localizer.text("\u4e0d\u5b9a\u65e5\u5b50", "No date");
                    // The No date handler depends only on onPick, so it survives changes to the
                    // view model or item.
                    boolean changedPick1 = composer.changed(onPick);
                    Object remembered2 = composer.rememberedValue();
                    if (changedPick1 || remembered2 == empty) {
                        remembered2 = new NoDateAction((j7.f_2) onPick);
                        composer.updateRememberedValue(remembered2);
                    }
                    ComponentsKt.ActionChip(noDate, (Function0) remembered2, null, false, false, false, null, composer, 0, 252);
                    String done = Localizer.text("\u597d\u4e86", "Done");
                    MutableState expanded = this.$expanded;
                    // Done is rebuilt only when a different expanded state object is captured.
                    // Changes to the state's value do not rebuild it.
                    boolean changedExpanded = composer.changed(expanded);
                    Object remembered3 = composer.rememberedValue();
                    if (changedExpanded || remembered3 == empty) {
                        remembered3 = new i0.p_2(expanded, 7);
                        composer.updateRememberedValue(remembered3);
                    }
                    ComponentsKt.ActionChip(done, (Function0) remembered3, null, false, false, false, null, composer, 0, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Row body: builds the outer layout and passes the chip body as its content.
            default: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier modifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.d(g1.m_2.a,
                            1.0F), 0.0F, 0.0F, 0.0F, Dimens2.rowBottomGap, 7);
                    Arrangement.Horizontal arrangement = d0.h_2.a;
                    float gap = Dimens2.chipGap;
                    // The chip gap is supplied in two argument positions. The content lambda
                    // carries all five captured values unchanged into body 0.
                    d0.b_2.b(modifier, d0.h_2.g(gap), d0.h_2.g(gap), g1.c_2.o, 0, 0,
                            c1.l_2.d(1568276882, new FlowRowComposable(this.$onPick, this.$state, this.$item, this.$onPickDay, this.$expanded, 0), composer),
                            composer, 1575936, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
