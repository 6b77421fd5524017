/*
 * Carries a suspended runner.probe call's fields and resumes that call.
 */
package ffmpeg;

public final class MediaInfoContinuation extends a7.c_2 {
    public String path;
    public kotlinx.coroutines.sync.Mutex callback;
    public int stage;
    public Object result;
    public int state;
    public final FfprobeRunner runner;

    public MediaInfoContinuation(FfprobeRunner runner, a7.c_2 continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object q(Object obj) {
        // Stores the resumed value, sets the top bit of state and calls runner.probe again with
        // this object, passing null as the first argument.
        this.result = obj;
        this.state |= 0x80000000;
        return this.runner.probe(null, this);
    }
}
