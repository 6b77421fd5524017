package ffmpeg;

import java.util.List;


public interface FFmpegRunner {

    /** Calls {@link FfprobeRunner#probeAll} with the callback left out when bit 2 of the mask is set. */
    static Object probeAll$default(FfprobeRunner runner, List list, j7.c_2 callback, a7.c_2 continuation, int mask) {
        // Masks 2 and 3 drop the callback; 0 and 1 pass it; the list is always passed.
        return runner.probeAll(list, (mask & 2) != 0 ? null : callback, continuation);
    }
}
