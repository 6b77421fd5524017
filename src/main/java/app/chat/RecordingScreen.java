/*
 * Renders the recording surface as one full-size box filled with Colors.background, then picks a
 * panel from the current RecordMode. The elapsed time and the level samples come from the
 * recordings state, and each panel gets the formatted duration, both labels and an optional
 * waveform. Holding shows the holding panel. Free shows the recording panel with done and discard
 * callbacks and a settings section for the audio route. Any other mode draws only the box. The
 * callbacks are kept in the composer's slots and rebuilt only when a composer check on their
 * inputs reports true or the slot holds u0.m_2.a.
 */
package app.chat;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.State;

import app.actions.RecorderAction;
import app.audio.AudioRouter;
import app.record.RecordMode;
import app.record.Recorder;
import app.record.RecordingInfo;
import app.sayit.jobs.Markup;
import app.sayit.jobs.MultiTask;
import app.text.DurationFormat;
import app.notes.reorganize.Localizer;
import app.ui3.ButtonComponentsKt;
import app.ui3.Colors;
import app.ui3.SettingsSectionLambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecordingScreen implements j7.e_2 {
    public final RecordMode status;
    public final u6.l_2 labels;
    public final Recorder controller;
    public final kotlinx.coroutines.CoroutineScope scroll;
    public final AppViewModel viewModel;
    public final MutableState recordings;
    public final MutableIntState recorder;
    public final AudioRouter headset;

    public RecordingScreen(RecordMode recordMode, u6.l_2 labels, Recorder recorder, kotlinx.coroutines.CoroutineScope coroutineScope, AppViewModel appViewModel, MutableState recordings, MutableIntState recorderState, AudioRouter audioRouter) {
        this.status = recordMode;
        this.labels = labels;
        this.controller = recorder;
        this.scroll = coroutineScope;
        this.viewModel = appViewModel;
        this.recordings = recordings;
        this.recorder = recorderState;
        this.headset = audioRouter;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // labels.e is the first label and labels.f the second; both are cast to String where the
        // panels take them.
        u6.l_2 labelPair = this.labels;
        Object secondLabel = labelPair.f;
        Object firstLabel = labelPair.e;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2. When the
        // call returns false, the else branch calls composer.U() and nothing below runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long background = Colors.background;
            Shape shape = n1.e0_2.a;
            Modifier boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c, background, shape);
            MeasurePolicy measurePolicy = d0.n_2.d(g1.c_2.e, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = g1.a_2.c(boxModifier, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, measurePolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            u0.x_2.z(f2.k_2.d, modifier, composer);
            State recordingState = this.recordings;
            // The same formatted elapsed string feeds both the timer text and the recorded-so-far
            // label in either panel.
            String elapsed = DurationFormat.format(((RecordingInfo) recordingState.getValue()).elapsed);
            // v6.m_2.H0 is called with 24 and the current levels, and its result is iterated once
            // to build the float list.
            Iterable recentLevels = v6.m_2.H0(24, ((RecordingInfo) recordingState.getValue()).levels);
            ArrayList levels = new ArrayList(v6.n_2.g0(recentLevels, 10));
            Iterator it = recentLevels.iterator();
            while (it.hasNext()) {
                // Each sample goes through its Number's double value and is then cast to float, so
                // the panels always get Float entries; e.g. a level 0.5 becomes 0.5f.
                levels.add(Float.valueOf((float) ((Number) it.next()).doubleValue()));
            }
            // An empty list is passed as null, so the panels get null rather than an empty
            // waveform when there are no samples.
            ArrayList waveform = levels.isEmpty() ? null : levels;
            RecordMode holding = RecordMode.Holding;
            RecordMode mode = this.status;
            // The mode is compared by identity with the enum constants, and only Holding and Free
            // draw a panel.
            if (mode == holding) {
                composer.startReplaceGroup(1675919433);
                ButtonComponentsKt.HoldingPanel((String) firstLabel, (String) secondLabel, Localizer.localized("\u5728\u542c", "Listening"), elapsed, Localizer.localized(Markup.concat("\u5df2\u5f55 ", elapsed), "Recorded " + elapsed), waveform, Localizer.localized("\u677e\u624b\u5373\u5b58", "Release to save"), Localizer.localized("\u6b63\u5728\u6309\u4f4f\u8bf4", "Holding to speak"), null, composer, 0);
                composer.endReplaceGroup();
            } else if (mode == RecordMode.Free) {
                composer.startReplaceGroup(1676459174);
                MutableIntState recorderState = this.recorder;
                recorderState.getIntValue();
                AudioRouter audioRouter = this.headset;
                boolean auto = audioRouter.isAuto();
                // The route label follows audioRouter.isAuto(): true gives the auto
                // headset-or-phone wording, false gives the phone wording.
                String routeLabel = Localizer.localized(auto ? "\u81ea\u52a8\uff08\u8033\u673a\u6216\u673a\u8eab\uff09" : "\u673a\u8eab", auto ? "Auto (headset or phone)" : "Phone");
                String recordingLabel = Localizer.localized("\u5728\u5f55", "Recording");
                String recordedLabel = Localizer.localized(Markup.concat("\u5df2\u5f55 ", elapsed), "Recorded " + elapsed);
                String first = (String) firstLabel;
                String second = (String) secondLabel;
                String continuousLabel = Localizer.localized("\u8fde\u7eed\u5f55", "Recording");
                String doneLabel = Localizer.localized("\u5b8c\u6210", "Done");
                String discardLabel = Localizer.localized("\u4e22\u5f03", "Discard");
                Recorder recorder = this.controller;
                boolean recorderChanged = composer.changedInstance(recorder);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The RecorderAction built with 15 and the recorder is stored and reused. A new
                // one is made only when the check on recorder reports true or the slot holds
                // u0.m_2.a.
                if (recorderChanged || remembered == empty) {
                    remembered = new RecorderAction(15, recorder);
                    composer.updateRememberedValue(remembered);
                }
                j7.a_2 onDone = (j7.a_2) remembered;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scroll;
                // The non-short-circuit | runs the check on every input (coroutine scope,
                // recorder, view model) even when an earlier one is already true.
                boolean scopeChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(recorder);
                AppViewModel appViewModel = this.viewModel;
                boolean invalidated = scopeChanged | composer.changedInstance(appViewModel);
                Object rememberedDiscard = composer.rememberedValue();
                if (invalidated || rememberedDiscard == empty) {
                    // The discard callback is a MultiTask over the scope, recorder and view model
                    // with kind 25, and it is rebuilt under the same rule as onDone.
                    rememberedDiscard = new MultiTask(coroutineScope, recorder, appViewModel, 25);
                    composer.updateRememberedValue(rememberedDiscard);
                }
                // The settings section lambda gets the route label, audio router, view model and
                // recorder state, so the slot content passed to RecordingPanel is built from them.
                ButtonComponentsKt.RecordingPanel(recordingLabel, elapsed, recordedLabel, waveform, doneLabel, onDone, discardLabel, (j7.a_2) rememberedDiscard, continuousLabel, null, first, second, c1.l_2.d(520550178, new SettingsSectionLambda(routeLabel, audioRouter, appViewModel, recorderState), composer), false, null, composer, 0, 384, 25088);
                composer.endReplaceGroup();
            } else {
                // Any other RecordMode draws no panel, which leaves only the background box.
                composer.startReplaceGroup(1673612661);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
