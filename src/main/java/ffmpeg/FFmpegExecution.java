package ffmpeg;

import app.sayit.tasks.StringBuilders;

import java.io.File;
import java.util.List;

import kotlin.Result.Failure;

import xyz.obvinex.sayit.prep.ffmpeg.FFmpegNative;
import xyz.obvinex.sayit.prep.ffmpeg.FFmpegSession;

/**
 * Runs an FFmpeg command through the JNI bridge, blocking this worker
 * thread until it returns. The command's output is written to a temporary
 * file and appended to the session's collected output.
 */
public final class FFmpegExecution implements j7.a_2 {
    public final FfprobeRunner runner;
    public final j7.c_2 progressCallback;
    public final j7.c_2 cancellationSignal;
    public final List arguments;
    public final long sessionId;

    public FFmpegExecution(final FfprobeRunner runner, final j7.c_2 progressCallback,
                           final j7.c_2 cancellationSignal, final List arguments, final long sessionId) {
        this.runner = runner;
        this.progressCallback = progressCallback;
        this.cancellationSignal = cancellationSignal;
        this.arguments = arguments;
        this.sessionId = sessionId;
    }

    @Override
    public final Object b() {
        try {
            // The clock starts before the temp file is made, so durationMs includes file setup and
            // reading output, not only the native call.
            final long currentTimeMillis = System.currentTimeMillis();
            final File createTempFile = File.createTempFile("sayit-ffmpeg", ".txt", this.runner.file);

            final FFmpegSession fFmpegSession = new FFmpegSession(this.progressCallback, this.cancellationSignal);
            final FFmpegNative iNSTANCE = FFmpegNative.INSTANCE;
            final String[] strArr = (String[]) this.arguments.toArray(new String[0]);
            final String absolutePath = createTempFile.getAbsolutePath();
            final long id = this.sessionId;
            final int returnCode = iNSTANCE.nativeExecute(strArr, absolutePath, fFmpegSession, id);
            // nativeResume runs with the same session id whenever nativeExecute returns, whatever
            // its return code.
            iNSTANCE.nativeResume(id);

            // A failed read of the output file counts as empty output.
            Object readResult;
            try {
                readResult = f7.l_2.W(createTempFile, s7.a_2.a);
            } catch (Throwable t) {
                readResult = u6.a_2.b(t);
            }
            final String fileOutput = (String) (readResult instanceof Failure ? "" : readResult);
            createTempFile.delete();

            // Session output comes first and the file text follows; both are kept, whereas
            // FFmpegProbe uses only one of them.
            final String output = StringBuilders.concat(fFmpegSession.getOutput(), fileOutput);

            // Wall-clock elapsed time, for example a start of 1000 and an end of 3500 give 2500
            // ms.
            return new FFmpegResult(returnCode, System.currentTimeMillis() - currentTimeMillis, output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through b(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
