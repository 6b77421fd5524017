/*
 * Carries a suspended runner.probeAll call's fields and resumes that call.
 */
package ffmpeg;

import java.util.List;

public final class StreamsContinuation extends a7.c_2 {
    public List probes;
    public j7.c_2 callback;
    public kotlinx.coroutines.sync.Mutex callbackStage;
    public int index;
    public Object result;
    public int state;
    public final FfprobeRunner runner;

    public StreamsContinuation(FfprobeRunner runner, a7.c_2 continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object q(Object obj) {
        // Stores the resumed value, sets the top bit of state and calls runner.probeAll again with
        // this object, passing null for the list and callback.
        this.result = obj;
        this.state |= 0x80000000;
        return this.runner.probeAll(null, null, this);
    }
}
