/*
 * Holds three Compose bodies for reminder and due-date UI, chosen by $r8$classId. Each body casts
 * the four Object fields to its own types. Body 0 shows either a Done badge or a due chip that
 * toggles the expanded state, followed by a link chip when a project is present. Body 1 shows
 * chips to request notification and exact-alarm permission and to turn reminders off, each only
 * when its condition holds. The default body draws an ON/OFF switch row whose label is about
 * writing dated to-dos to a local calendar. Every click handler is remembered and rebuilt only
 * when its captured inputs change.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.sayit.tasks.z0_2;

import android.content.Context;

import app.notes.reorganize.Localizer;
import app.model.ProjectSummary;
import app.recording.ui.EditorViewModel;
import app.access.PermissionRequester;
import app.settings.ReminderState;
import app.settings.RequestPermissionAction;
import app.settings.SettingsSections;
import app.sync2.Prefs;
import app.ui3.AccentColor;
import app.ui3.ComponentsKt;
import app.ui3.IndicatorComposables;
import app.ui3.QzComponents;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


public final class ReminderComposables implements Function3 {
    // Selects which of the merged composable lambdas runs; the captured values differ per case.
    public final int $r8$classId;
    /**
     * Read differently per body. In body 0 true shows the Done badge. In body 1 false, with a
     * reminder preference on, shows the notification chip. In the default body it is the switch's
     * current value.
     */
    public final boolean $enabled;
    /**
     * These four fields are Object-typed because each body stores different things. For example,
     * this one is the date text in body 0, the Prefs in body 1 and a store in the default body. A
     * non-null value of the wrong type throws ClassCastException at the casts.
     */
    public final Object $source;
    public final Object $holder;
    public final Object $item;
    public final Object $callback;

    public ReminderComposables(boolean enabled, Object source, Object holder, Object item, Object callback, int classId) {
        this.$r8$classId = classId;
        this.$enabled = enabled;
        this.$source = source;
        this.$holder = holder;
        this.$item = item;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.$r8$classId) {
            case 0: {
                String date = (String) this.$source;
                MutableState expanded = (MutableState) this.$holder;
                ProjectSummary project = (ProjectSummary) this.$item;
                EditorViewModel viewModel = (EditorViewModel) this.$callback;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // The same skip rule applies: when the masked flags equal 16 and shouldExecute
                // returns false, skipToGroupEnd reuses the previous output.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean done = this.$enabled;
                    Object empty = Composer.Companion.getEmpty();
                    if (done) {
                        // Each branch uses its own group key, so when the done flag flips the
                        // composer replaces that group's contents instead of reusing the other
                        // branch's slots.
                        composer.startReplaceGroup(-512088552);
                        IndicatorComposables.Badge(Localizer.text("\u505a\u5b8c", "Done"), null, AccentColor.Ice, composer, 384);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-512086489);
                        boolean changedState = composer.changed(expanded);
                        Object remembered = composer.rememberedValue();
                        if (changedState || remembered == empty) {
                            // The toggle handler captures the expanded state object and is rebuilt
                            // only if a different state object arrives.
                            remembered = new i0.p_2(expanded, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        // The second text is the date with a reschedule hint appended. For
                        // example, a date text of "Tomorrow" becomes "Tomorrow, tap to reschedule"
                        // in the English variant.
                        ComponentsKt.DueChip(date, (Function0) remembered, null, (Boolean) expanded.getValue(),
                                Localizer.text(date.concat("\uff0c\u70b9\u4e00\u4e0b\u6539\u671f"),
                                        date.concat(", tap to reschedule")), composer, 0);
                        composer.endReplaceGroup();
                    }
                    // A null project opens an empty group under its own key instead of the link
                    // chip. Both outcomes open exactly one group, which the single endReplaceGroup
                    // after the if/else closes.
                    if (project != null) {
                        composer.startReplaceGroup(-512081528);
                        String name = project.name;
                        // Rebuilt when either the view model or the project is a different
                        // instance.
                        boolean changedArgs = composer.changedInstance(viewModel) | composer.changedInstance(project);
                        Object remembered = composer.rememberedValue();
                        if (changedArgs || remembered == empty) {
                            remembered = new ProjectChipAction(2, project, viewModel);
                            composer.updateRememberedValue(remembered);
                        }
                        ComponentsKt.LinkChip(name, (Function0) remembered, null, composer, 0);
                    } else {
                        composer.startReplaceGroup(1302293526);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Prefs prefs = (Prefs) this.$source;
                PermissionRequester requester = (PermissionRequester) this.$holder;
                ReminderState reminderState = (ReminderState) this.$item;
                Function2 setReminders = (Function2) this.$callback;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean notificationsAllowed = this.$enabled;
                    Object empty = Composer.Companion.getEmpty();
                    // The chip needs notifications disallowed and at least one reminder preference
                    // on. For example, allowed false, remindersOn false and dailyRemindersOn true
                    // shows it. Both preferences off hides it whatever the permission.
                    if (!notificationsAllowed && (prefs.remindersOn || prefs.dailyRemindersOn)) {
                        composer.startReplaceGroup(1381343851);
                        String label = Localizer.text("\u5141\u8bb8\u901a\u77e5", "Allow notifications");
                        boolean changedRequester = composer.changed(requester);
                        Object remembered = composer.rememberedValue();
                        if (changedRequester || remembered == empty) {
                            remembered = new RequestPermissionAction(requester, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        ComponentsKt.ActionChip(label, (Function0) remembered, null, false, false, false, null, composer, 0, 252);
                    } else {
                        // Every empty branch in this body reuses key -142273701. Each opens one
                        // group, and each group is closed before the next section starts, so the
                        // three sections always produce three groups in the same order.
                        composer.startReplaceGroup(-142273701);
                    }
                    composer.endReplaceGroup();
                    // This chip ignores the reminder preferences and depends only on
                    // SettingsSections.exactAlarmsAllowed for the current alarm permission.
                    if (!SettingsSections.exactAlarmsAllowed(reminderState.alarmPermission)) {
                        composer.startReplaceGroup(1381348233);
                        String label = Localizer.text("\u5141\u8bb8\u7cbe\u786e\u95f9\u949f", "Allow exact alarms");
                        boolean changedRequester = composer.changed(requester);
                        Object remembered = composer.rememberedValue();
                        if (changedRequester || remembered == empty) {
                            // This uses the same requester as the notification chip but a
                            // different second argument (1 instead of 0), so the two chips keep
                            // separate handlers.
                            remembered = new RequestPermissionAction(requester, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ComponentsKt.ActionChip(label, (Function0) remembered, null, false, false, false, null, composer, 0, 252);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-142273701);
                        composer.endReplaceGroup();
                    }
                    // Turn all off is offered when either reminder preference is on. With both
                    // off, only the empty group is emitted.
                    if (!prefs.remindersOn && !prefs.dailyRemindersOn) {
                        composer.startReplaceGroup(-142273701);
                    } else {
                        composer.startReplaceGroup(1381352888);
                        String label = Localizer.text("\u5168\u5173\u6389", "Turn all off");
                        boolean changedCallback = composer.changed(setReminders);
                        Object remembered = composer.rememberedValue();
                        if (changedCallback || remembered == empty) {
                            // The handler wraps setReminders and is rebuilt only when a callback
                            // that is not equal to the remembered one arrives.
                            remembered = new z0_2(27, setReminders);
                            composer.updateRememberedValue(remembered);
                        }
                        ComponentsKt.ActionChip(label, (Function0) remembered, null, false, false, false, null, composer, 0, 252);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                io.sentry.internal.debugmeta.c_2 store = (io.sentry.internal.debugmeta.c_2) this.$source;
                Context context = (Context) this.$holder;
                PermissionRequester requester = (PermissionRequester) this.$item;
                Function0 onChanged = (Function0) this.$callback;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The store and context are compared by identity, and the requester and
                    // onChanged by equality. A change in any of the four rebuilds the switch
                    // handler.
                    boolean changedArgs = composer.changedInstance(store) | composer.changedInstance(context) | composer.changed(requester) | composer.changed(onChanged);
                    Object remembered = composer.rememberedValue();
                    if (changedArgs || remembered == Composer.Companion.getEmpty()) {
                        remembered = new a0.p_2(store, context, requester, onChanged, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered handler is used as a one-argument function by the switch row.
                    Function1 onToggle = (Function1) remembered;
                    String label = Localizer.text("\u5e26\u65e5\u671f\u7684\u4e8b\u9879\u5199\u8fdb\u672c\u673a\u65e5\u5386",
                            "Write dated to-dos to a local calendar");
                    // OFF is the first state label and ON the second.
                    Pair stateLabels = new Pair("OFF", "ON");
                    QzComponents.SwitchRow(this.$enabled, onToggle, null, null, label, stateLabels, false, null, composer, 196608, 460);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
