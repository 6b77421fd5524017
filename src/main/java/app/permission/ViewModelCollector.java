/*
 * Collects values from two flows into SpeakViewModel, with kind picking the handler: kind 0 takes
 * float levels into the view model's history, and any other kind takes TranscriptEvents.
 * Transcript events from the speech source either emit a unit on events or, while the state is
 * ListeningState, start note syncing for the event text. Both handlers always return unit.
 */
package app.permission;

import androidx.lifecycle.ViewModelKt;

import audio.TranscriptEvent;
import audio.TranscriptKind;

import java.util.Collection;

import app.sayit.jobs.NoteSyncLambda;

import kotlinx.coroutines.JobSupport;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelCollector implements y7.i_2 {
    public final int kind;

    public final SpeakViewModel viewModel;

    public ViewModelCollector(SpeakViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object o, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    // Each call rebuilds the history list from its current value plus this level,
                    // boxed as a Float.
                    float level = ((Number) o).floatValue();
                    MutableStateFlow history = this.viewModel.history;
                    // Keep only the most recent 24 values.
                    history.setValue(v6.m_2.H0(24, v6.m_2.A0((Collection) history.getValue(), new Float(level))));
                    return u6.b0_2.a;
                }
            default:
                {
                    TranscriptEvent event = (TranscriptEvent) o;
                    // Events whose source is not exactly "speech" are ignored and just return
                    // unit.
                    boolean fromSpeech = k7.j_2.a(event.source, "speech");
                    kotlin.Unit unit = u6.b0_2.a;
                    if (fromSpeech) {
                        TranscriptKind eventKind = event.kind;
                        // Only the TranscriptKind with ordinal 1 reaches case 1; every other kind
                        // falls to default.
                        int mapped = SpeakEventMap.$SwitchMap$audio$TranscriptKind[eventKind.ordinal()];
                        SpeakViewModel viewModel = this.viewModel;
                        switch (mapped) {
                            case 1:
                                {
                                    x7.v_2.l(viewModel.events, unit);
                                    break;
                                }
                            default:
                                // Outside ListeningState these events are dropped; inside it, any
                                // earlier job is given to j(null) before a new NoteSyncLambda
                                // replaces it, so viewModel.job holds only the latest.
                                if (viewModel.state.getValue() instanceof ListeningState) {
                                    String text = event.text;
                                    kotlinx.coroutines.Job job = viewModel.job;
                                    if (job != null) {
                                        job.cancel(null);
                                    }
                                    viewModel.job = v7.y_2.x(ViewModelKt.getViewModelScope(viewModel), null, null,
                                            new NoteSyncLambda(viewModel, text, null, 8), 3);
                                }
                                break;
                        }
                    }
                    return unit;
                }
        }
    }
}
