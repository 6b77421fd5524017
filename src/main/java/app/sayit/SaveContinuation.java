/*
 * Carries the state of the holder's save call across a suspension. Besides result and label, it
 * keeps the page store, capture id, input, duration and finished recording that save uses after
 * resuming. On resume it sets label's high bit and calls save(null, this) again.
 */
package app.sayit;

import a7.ContinuationImpl;
import app.recording.FinishedRecording;
import t5.i_2;
import app.sayit.helper.PageStore;
import app.capture.CaptureInput;

public final class SaveContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public PageStore pageStore;

    public String captureId;

    public CaptureInput input;

    public Long durationMs;

    public FinishedRecording recording;

    public final i_2 holder;

    public SaveContinuation(i_2 networkStateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = networkStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.holder.save(null, this);
    }
}
