/*
 * The bodies of app.chat.SwitchContentLambda that no file of the build creates: kind 0 (the notes
 * list's pending row, created only by the left-out app/chat/NotesScreenKt.java) and the app-lock row
 * (kind 2, whose constructor no file calls; the settings draw it through app.ui.ToolbarContent), moved
 * out verbatim. They name app.ui.RecordingRepository, app.navigation.Navigator and ToggleAction, which
 * no file declares. This file stays out of the build (README).
 */
package app.chat;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.RememberDefaults;
import kotlinx.coroutines.CoroutineScope;
import app.functions.Action;
import app.functions.Callback;
import kotlin.jvm.functions.Function3;
import app.kotlin.Intrinsics;
import app.notes.reorganize.Localizer;
import app.message.Progress;
import app.model.ProjectSummary;
import app.config2.SessionSummary;
import app.navigation.Navigator;
import app.recording.ui.SearchHelpers;
import app.sayit.tasks.ContinuationRunner;
import app.sayit.tasks.ToggleAction;
import app.settings.SettingsSections;
import app.ui.RecordingRepository;
import app.ui3.ComponentsKt;
import app.ui3.Palette;
import app.ui3.QzComponents;
import app.util.Pair;
import kotlin.Unit;
import xyz.obvinex.sayit.SayItApp;

/**
 * Body of a three-argument composable lambda: the kind fixed at construction picks what it draws.
 * Kind 0 draws a note's status line, and any other kind draws the app-lock toggle row. The three
 * Object fields hold different types in each branch, so each branch casts them itself.
 */
public final class SwitchContentLambdaAppRoles implements Function3 {
    /**
     * 0 selects the status branch; every other value, including the 2 set by the four-argument
     * constructor, reaches the default branch.
     */
    public final int kind;
    /**
     * A SessionSummary in kind 0, and the app object in the default branch.
     */
    public final Object first;
    /**
     * In kind 0 it picks the in-progress title over the status label. In the toggle branch it is
     * ORed with the saved app-lock setting.
     */
    public final boolean enabled;
    /**
     * The message text (a String) in kind 0, and the Navigator in the default branch.
     */
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 2, so invoke takes the toggle branch; the other constructor would need these same
     * values in its Object slots.
     */
    public SwitchContentLambdaAppRoles(SayItApp app2, boolean z, Navigator navigator, Callback onToggleAppLock) {
        this.kind = 2;
        this.enabled = z;
        this.first = app2;
        this.second = navigator;
        this.third = onToggleAppLock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer $composer;
        // Marker returned by rememberedValue() when nothing has been remembered yet
        Object empty = RememberDefaults.EMPTY;
        switch (this.kind) {
            case 0:
                RecordingRepository repository = (RecordingRepository) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$QzEchoRow", repository);
                // The changed flags skip the body only when bit 0x10 is set and bit 0 is clear. So
                // 16 skips to the group end, while 0 or 17 run the body.
                if ($composer2.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
                    SessionSummary status = (SessionSummary) this.first;
                    if (this.enabled) {
                        $composer2.startReplaceGroup(1787104098);
                        int backupNotConfigured = Progress.stepCount;
                        // A phase without a label returns null, and the fallback text then depends
                        // on whether the status is exactly "waiting_device".
                        String it = Progress.statusLabel(status.phase);
                        if (it == null) {
                            String filledText = Intrinsics.areEqual(status.status, "waiting_device") ? "等手机读取" : "整理中";
                            String value = Localizer.pick(filledText, Intrinsics.areEqual(status.status, "waiting_device") ? "Waiting for the phone" : "Organizing");
                            it = value;
                        }
                        ComponentsKt.TitleText(it, null, $composer2, 0);
                        $composer = $composer2;
                        $composer.endReplaceGroup();
                    } else {
                        $composer = $composer2;
                        String message = (String) this.second;
                        ProjectSummary project = (ProjectSummary) this.third;
                        Object categoryKeywords = SearchHelpers.categoryKeywords;
                        Intrinsics.checkNotNullParameter("r", status);
                        // A failed note always shows the failure label in the FAILED colour,
                        // whatever the message or project.
                        if (Intrinsics.areEqual(status.status, "failed")) {
                            Composer $composer3 = $composer;
                            $composer3.startReplaceGroup(1787106081);
                            String value2 = Localizer.pick("没整理成", "Not organized");
                            ComponentsKt.labelText(value2, Palette.FAILED, $composer3, 0, 0);
                            $composer3.endReplaceGroup();
                            $composer = $composer3;
                        } else {
                            Composer $composer4 = $composer;
                            $composer4.startReplaceGroup(1787108552);
                            // A replace group is opened in both arms so that the two
                            // endReplaceGroup calls below always balance. The project label is
                            // drawn only when there is no message and the project is non-null.
                            if (message != null || project == null) {
                                $composer4.startReplaceGroup(-446774251);
                            } else {
                                $composer4.startReplaceGroup(1787109730);
                                ComponentsKt.labelText(project.label, 0L, $composer4, 0, 2);
                            }
                            $composer = $composer4;
                            $composer.endReplaceGroup();
                            $composer.endReplaceGroup();
                        }
                    }
                } else {
                    $composer = $composer2;
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles every kind except 0, including 2 from the four-argument constructor.
            default:
                SayItApp app = (SayItApp) this.first;
                Navigator navigator = (Navigator) this.second;
                Callback onToggleAppLock = (Callback) this.third;
                RecordingRepository repository3 = (RecordingRepository) obj;
                Composer $composer6 = (Composer) obj2;
                int $changed4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$QzFact", repository3);
                if ($composer6.shouldExecute(($changed4 & 17) != 16, $changed4 & 1)) {
                    boolean appLockOn = app.getSettings().isAppLockOn();
                    String value4 = Localizer.pick("界面锁", "App lock");
                    // True when either the enabled flag or the saved app-lock setting is on; it is
                    // passed to toggleSwitch next to the current state.
                    boolean it3 = this.enabled || app.getSettings().isAppLockOn();
                    Pair pair = new Pair("OFF", "ON");
                    // The results are combined with a non-short-circuit | so that all three
                    // changed calls run on every pass. Each call reads a composer slot, and
                    // skipping one would shift the slots that later calls read.
                    boolean it4 = $composer6.changed((Object) navigator);
                    boolean it5 = it4 | $composer6.changed((Object) app);
                    boolean it6 = it5 | $composer6.changedInstance((Object) onToggleAppLock);
                    Object rememberedValue3 = $composer6.rememberedValue();
                    // A new ToggleAction is remembered only when the navigator, the app or the
                    // callback changed, or when nothing was remembered before. Otherwise the same
                    // instance is reused across recompositions.
                    if (it6 || rememberedValue3 == empty) {
                        rememberedValue3 = new ToggleAction(navigator, app, onToggleAppLock, 13);
                        $composer6.updateRememberedValue(rememberedValue3);
                    }
                    QzComponents.toggleSwitch(appLockOn, (Action) rememberedValue3, null, null, value4, pair, it3, null, $composer6, 196608, 396);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the kind as its last argument and enabled as its first; the three Object arguments are
     * stored in order as first, second and third.
     */
    public SwitchContentLambdaAppRoles(boolean z, Object r2, Object r3, Object r4, int r5) {
        this.kind = r5;
        this.enabled = z;
        this.first = r2;
        this.second = r3;
        this.third = r4;
    }
}
